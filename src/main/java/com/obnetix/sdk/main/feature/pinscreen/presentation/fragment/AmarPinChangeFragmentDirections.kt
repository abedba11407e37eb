/*
 * Supplies the argument-free navigation action that AmarPinChangeFragment uses to move past PIN
 * entry.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AmarPinChangeFragmentDirections private constructor() {
  companion object {
    fun actionToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_pin_change_to_next)
  }
}
