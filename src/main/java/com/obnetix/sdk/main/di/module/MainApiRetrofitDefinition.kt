/*
 * Builds the main API Retrofit from the OkHttpClient qualified
 * "base_okHttp_otoku_without_embedded_interceptor" and the "integration_environment" RunMode. It
 * calls createMainApiRetrofit, while the other otoku Retrofit definitions call
 * createExternalApiRetrofit.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createMainApiRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MainApiRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("base_okHttp_otoku_without_embedded_interceptor"))
        return createMainApiRetrofit(okHttpClient, scope.get<RunMode>(named("integration_environment")))
    }
}
