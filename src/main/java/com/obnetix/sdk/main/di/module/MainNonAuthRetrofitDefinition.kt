/*
 * Builds a Retrofit through createExternalApiRetrofit from the OkHttpClient qualified
 * "okHttp_non_auth_otoku" and the "integration_environment" RunMode. Only the client qualifier
 * separates it from MainRetrofitDefinition and MainExtraTimeoutRetrofitDefinition.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createExternalApiRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MainNonAuthRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("okHttp_non_auth_otoku"))
        val runMode = scope.get<RunMode>(named("integration_environment"))
        return createExternalApiRetrofit(okHttpClient, runMode)
    }
}
