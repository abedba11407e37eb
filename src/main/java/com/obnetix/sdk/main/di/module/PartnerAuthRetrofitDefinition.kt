/*
 * Builds a Retrofit with createAuthRealmRetrofit from the OkHttpClient qualified
 * "base_okHttp_tunaiku" and the "integration_environment" RunMode. The non-auth partner definition
 * uses a different client qualifier and a different factory.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createAuthRealmRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PartnerAuthRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient = scope.get<OkHttpClient>(named("base_okHttp_tunaiku"))
        val runMode = scope.get<RunMode>(named("integration_environment"))

        return createAuthRealmRetrofit(okHttpClient, runMode)
    }
}
