/*
 * Navigation helper for the PIN confirmation screen. Its only factory builds the single outgoing
 * action, which carries no arguments.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

/**
 * The private constructor means callers use the companion function only.
 */
internal class VerifyPinSettingFragmentDirections private constructor() {
  public companion object {
    public fun actionVerifyPinSettingToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_verify_pin_setting_to_next)
  }
}
