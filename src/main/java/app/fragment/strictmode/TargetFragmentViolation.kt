/*
 * Abstract grouping for target-fragment violations, forwarding the message to FragmentViolation
 * unchanged.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

abstract class TargetFragmentViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment,
    message
) {
}
