/*
 * Supplies InternalService by resolving the "network_internal" Retrofit and passing it to
 * createInternalService. A change to that registration reaches each service here that resolves the
 * same name.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService
import app.network.createInternalService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object InternalServiceDefinition : Function2<Scope, ParametersHolder, InternalService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): InternalService {
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createInternalService(retrofit)
    }
}
