/*
 * Retain-instance violation whose message names the fragment whose retain instance is set.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class SetRetainInstanceViolation(fragment: Fragment) : RetainInstanceViolation(fragment,
        "Attempting to set retain instance for fragment " + fragment
) {
}
