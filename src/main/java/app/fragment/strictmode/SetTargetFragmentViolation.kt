/*
 * Target-fragment violation for assigning a target. The message lists the target, request code and
 * fragment in that order, and the target and code are also stored privately.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class SetTargetFragmentViolation(fragment: Fragment, targetFragment: Fragment, requestCode: Int) : TargetFragmentViolation(fragment,
        "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment "
                + fragment
) {
    private val targetFragment: Fragment
    private val requestCode: Int

    init {
        this.targetFragment = targetFragment
        this.requestCode = requestCode
    }
}
