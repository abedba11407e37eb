/*
 * Runtime exception for a fragment nested in a parent fragment's view through a container ID
 * without the parent's childFragmentManager. The message is built from all three arguments, and
 * the parent and ID are also stored.
 */
package app.fragment.strictmode

import androidx.fragment.app.Fragment

class FragmentNestingViolation(fragment: Fragment, expectedParentFragment: Fragment, containerId: Int) : FragmentViolation(fragment,
        "Attempting to nest fragment " + fragment + " within the view of parent fragment "
                + expectedParentFragment + " via container with ID " + containerId
                + " without using parent's childFragmentManager"
) {
    private val expectedParentFragment: Fragment
    private val containerId: Int

    init {
        this.expectedParentFragment = expectedParentFragment
        this.containerId = containerId

    }
}
