package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import w.NavActionDestination
import w.NavDirections

class OnBoardingBankingPinFragmentDirections private constructor() {
  companion object {
    fun actionToNext(): NavDirections = NavActionDestination(R.id.action_onboarding_banking_pin_to_next)
  }
}
