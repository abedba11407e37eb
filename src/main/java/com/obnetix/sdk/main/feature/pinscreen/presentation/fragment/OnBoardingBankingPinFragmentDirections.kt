/*
 * Supplies the argument-free navigation action that OnBoardingBankingPinFragment takes after its
 * create-PIN button is pressed.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class OnBoardingBankingPinFragmentDirections private constructor() {
  companion object {
    fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_onboarding_banking_pin_to_next)
  }
}
