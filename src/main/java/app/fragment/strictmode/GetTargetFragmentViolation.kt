/*
 * Target-fragment violation whose message names the fragment whose target is read.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class GetTargetFragmentViolation(fragment: Fragment) : TargetFragmentViolation(fragment,
        "Attempting to get target fragment from fragment " + fragment
) {
}
