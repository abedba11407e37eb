/*
 * Violation for setting the user-visible hint. The requested boolean appears in the message and is
 * also kept in userVisibleHint.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class SetUserVisibleHintViolation(fragment: Fragment, isVisibleToUser: Boolean) : FragmentViolation(fragment,
        "Attempting to set user visible hint to " + isVisibleToUser + " for fragment " + fragment
) {
    private val userVisibleHint: Boolean

    init {
        this.userVisibleHint = isVisibleToUser
    }
}
