/*
 * Supplies the navigation action for VerifyPinBankingFragment: openNextAction targets
 * R.id.viewId301 and passes no arguments.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import com.obnetix.sdk.main.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class VerifyPinBankingFragmentDirections private constructor() {
    companion object {
        fun openNextAction(): NavDirections = ActionOnlyNavDirections(R.id.viewId301)
    }
}
