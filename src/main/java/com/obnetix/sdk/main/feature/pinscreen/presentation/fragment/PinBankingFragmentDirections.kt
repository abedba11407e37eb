/*
 * Provides the argument-free navigation action from the PIN creation screen to the withdraw
 * setting screen; the class cannot be instantiated.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

internal class PinBankingFragmentDirections private constructor() {
    companion object {
        fun pinBankingToWithdrawSetting(): NavDirections = ActionOnlyNavDirections(R.id.pinBankingToWithdrawSetting)
    }
}
