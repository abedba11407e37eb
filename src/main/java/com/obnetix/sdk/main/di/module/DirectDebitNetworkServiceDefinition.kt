/*
 * Builds the DirectDebitNetworkService for Koin on the dependency registered under
 * "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService
import app.network.createDirectDebitNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DirectDebitNetworkServiceDefinition : (Scope, ParametersHolder) -> DirectDebitNetworkService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DirectDebitNetworkService =
        createDirectDebitNetworkService(scope.get(qualifier = named("network_internal")))
}
