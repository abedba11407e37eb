/*
 * Builds a Retrofit with createClientRealmRetrofit from two scope lookups: the OkHttpClient
 * qualified "okHttp_internal_amar" and the RunMode qualified "integration_environment". Both must
 * be registered before this definition is first resolved.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createClientRealmRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object InternalRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get<OkHttpClient>(named("okHttp_internal_amar"))
        return createClientRealmRetrofit(okHttpClient, scope.get<RunMode>(named("integration_environment")))
    }
}
