/*
 * Creates the LoginNetworkService for Koin from the dependency registered under
 * "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import app.network.createLoginNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object LoginNetworkServiceDefinition : (Scope, ParametersHolder) -> LoginNetworkService {
    /**
     * Passing the qualifier by name works the same as the positional form in
     * FinanceWidgetApisServiceDefinition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginNetworkService =
        createLoginNetworkService(scope.get(qualifier = named("network_internal")))
}
