/*
 * Supplies TokenNetworkService from the "network_keycloak" Retrofit, the same qualifier the
 * Keycloak and logout services use. Token calls therefore go through whichever Retrofit is
 * registered under that name.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.TokenNetworkService
import app.network.createTokenNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TokenNetworkServiceDefinition : Function2<Scope, ParametersHolder, TokenNetworkService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TokenNetworkService {
        val retrofit = scope.get<Retrofit>(named("network_keycloak"))
        return createTokenNetworkService(retrofit)
    }
}
