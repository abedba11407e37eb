/*
 * Supplies the navigation action from the current-PIN check to PIN recovery, as an action-only
 * direction that carries no arguments.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

class VerifyCurrentPinChangeFragmentDirections {
    companion object {
        fun actionToPinRecovery(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_pin_recovery)
    }
}
