/*
 * Supplies RegisterNetworkService from the "network_internal" Retrofit through
 * createRegisterNetworkService. AuthenticationNetworkService resolves the same qualifier, and Koin
 * throws if that Retrofit is not registered.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import app.network.createRegisterNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RegisterNetworkServiceDefinition : Function2<Scope, ParametersHolder, RegisterNetworkService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RegisterNetworkService {
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createRegisterNetworkService(retrofit)
    }
}
