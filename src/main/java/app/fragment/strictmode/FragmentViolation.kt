/*
 * Abstract base exception for these fragment violations, exposing the offending fragment publicly.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentViolation(fragment: Fragment, violationMessage: String?) : RuntimeException(violationMessage) {
    val fragment: Fragment

    init {
        this.fragment = fragment

    }
}
