/*
 * Builds a Retrofit through createExternalApiRetrofit, the same factory that
 * MainRetrofitDefinition and MainNonAuthRetrofitDefinition use. Only the client differs: here it
 * is the OkHttpClient qualified "BASE_OKHTTP_OTOKU_EXTRA_TIMOUT". The qualifier strings must match
 * their registrations exactly, case included.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createExternalApiRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MainExtraTimeoutRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("BASE_OKHTTP_OTOKU_EXTRA_TIMOUT"))
        val runMode = scope.get<RunMode>(named("integration_environment"))
        return createExternalApiRetrofit(okHttpClient, runMode)
    }
}
