/*
 * Target-fragment violation whose message names the fragment whose target request code is read.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class GetTargetRequestCodeViolation(fragment: Fragment) : TargetFragmentViolation(fragment,
        "Attempting to get target request code from fragment " + fragment
) {
}
