/*
 * Retain-instance violation whose message names the fragment whose retain instance is read.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class GetRetainInstanceViolation(fragment: Fragment) : RetainInstanceViolation(fragment,
        "Attempting to get retain instance for fragment " + fragment
) {
}
