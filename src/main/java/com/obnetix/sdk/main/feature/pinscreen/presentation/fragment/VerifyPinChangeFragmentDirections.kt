/*
 * Supplies the navigation action for VerifyPinChangeFragment: openNextAction targets
 * R.id.viewId309 and passes no arguments.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VerifyPinChangeFragmentDirections private constructor() {
    companion object {
        fun openNextAction(): NavDirections = ActionOnlyNavDirections(R.id.viewId309)
    }
}
