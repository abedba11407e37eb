/*
 * Gives Koin a factory for the mapper that turns a KeyValuePair of String and BankingPinRes into a
 * ConsumableValue of BankingPinState.
 */
package com.obnetix.sdk.main.di.module

import app.wallet.BankingPinRes
import banking.pin.ui.BankingPinState
import com.obnetix.sdk.main.domain.entity.Mapper
import sdk.util.lang.KeyValuePair
import app.core.event.ConsumableValue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BankingPinResUIMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<KeyValuePair<String, BankingPinRes>, ConsumableValue<BankingPinState>> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<KeyValuePair<String, BankingPinRes>, ConsumableValue<BankingPinState>> =
        com.obnetix.sdk.main.feature.dradaro.presentation.mapper.BankingPinResUIMapper()
    companion object {
        // One shared definition object, but invoke still creates a new mapper on every call.
        val instance = BankingPinResUIMapperDefinition()
    }
}
