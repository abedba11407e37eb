/*
 * Supplies KeycloakService from the Retrofit qualified "network_keycloak". The token and logout
 * definitions resolve that same qualifier, while the registration and OTP services use
 * "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.KeycloakService
import app.network.createKeycloakService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object KeycloakServiceDefinition : Function2<Scope, ParametersHolder, KeycloakService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): KeycloakService {
        val retrofit = scope.get<Retrofit>(named("network_keycloak"))
        return createKeycloakService(retrofit)
    }
}
