/*
 * Builds a Retrofit through createExternalApiRetrofit from the OkHttpClient qualified
 * "base_okHttp_otoku" and the RunMode qualified "integration_environment". The client is resolved
 * before the run mode, so a missing client registration fails first.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createExternalApiRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object MainRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient = scope.get<OkHttpClient>(named("base_okHttp_otoku"))
        val runMode = scope.get<RunMode>(named("integration_environment"))

        return createExternalApiRetrofit(okHttpClient, runMode)
    }
}
