/*
 * Builds the navigation action for the mutation route; the private constructor leaves the
 * companion function as the only entry point.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import com.obnetix.sdk.main.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal class BankingMutationFragmentDirections private constructor() {
    companion object {
        fun getActionMutation(): NavDirections = ActionOnlyNavDirections(
            R.id.action_mutation
        )
    }
}
