/*
 * Supplies AuthenticationNetworkService by resolving the Retrofit registered under
 * "network_internal" and passing it to createAuthenticationNetworkService.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import app.network.createAuthenticationNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AuthenticationNetworkServiceDefinition :
    Function2<Scope, ParametersHolder, AuthenticationNetworkService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AuthenticationNetworkService {
        // The qualifier string must exactly match the one the Retrofit was registered with, or
        // Koin finds no definition and throws.
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createAuthenticationNetworkService(retrofit)
    }
}
