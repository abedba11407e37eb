/*
 * Runtime exception for a <fragment> tag adding a fragment to a container. The message names both,
 * and the container is also kept privately.
 */
package app.fragment.strictmode

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerViolation(fragment: Fragment, parentContainer: ViewGroup) : FragmentViolation(fragment,
        "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer
) {
    private val container: ViewGroup

    init {
        this.container = parentContainer

    }
}
