/*
 * Supplies the navigation action that the password screen follows after the password is accepted.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obnetix.sdk.main.R

class PasswordBankingFragmentDirections {
    companion object {
        /**
         * Carries no arguments, only the action id.
         */
        fun create(): NavDirections = ActionOnlyNavDirections(R.id.h)
    }
}
