/*
 * Abstract grouping for retain-instance violations, forwarding the message to FragmentViolation
 * unchanged.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

abstract class RetainInstanceViolation(fragment: Fragment, message: String?) : FragmentViolation(fragment,
    message
) {
}
