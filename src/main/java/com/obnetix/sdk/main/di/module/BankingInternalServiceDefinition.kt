/*
 * Creates the BankingInternalService for Koin from the dependency registered under the
 * "network_internal_non_auth" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.BankingInternalService
import app.network.createBankingInternalService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BankingInternalServiceDefinition : (Scope, ParametersHolder) -> BankingInternalService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankingInternalService =
        createBankingInternalService(scope.get(qualifier = named("network_internal_non_auth")))
}
