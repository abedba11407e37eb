/*
 * Provides the argument-free navigation action from the password setting screen to the home
 * screen; the class cannot be instantiated.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

class PasswordSettingFragmentDirections private constructor() {
    companion object {
        fun settingToHomeScreen(): NavDirections = ActionOnlyNavDirections(R.id.settingToHomeScreen)
    }
}
