/*
 * Supplies LogoutNetworkService from the "network_keycloak" Retrofit through
 * createLogoutNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.LogoutNetworkService
import app.network.createLogoutNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object LogoutNetworkServiceDefinition : Function2<Scope, ParametersHolder, LogoutNetworkService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LogoutNetworkService {
        // The Retrofit type is inferred from the declared variable type, not given as a type
        // argument, and Koin still resolves Retrofit under this qualifier.
        val retrofit: Retrofit = scope.get(named("network_keycloak"))
        return createLogoutNetworkService(retrofit)
    }
}
