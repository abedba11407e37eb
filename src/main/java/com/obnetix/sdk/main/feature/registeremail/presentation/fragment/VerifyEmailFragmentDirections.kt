/*
 * Supplies the argument-free navigation action from the verify-email screen to the success screen;
 * the class itself cannot be instantiated.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

public class VerifyEmailFragmentDirections private constructor() {
  public companion object {
    public fun toSuccessAction(): NavDirections = ActionOnlyNavDirections(R.id.m)
  }
}
