/*
 * Builds the partner SDK Retrofit from the OkHttpClient qualified "BASE_OKHTTP_TUNAIKU_WITH_AUTH"
 * and the "integration_environment" RunMode. It calls createExternalSdkApiRetrofit, a factory no
 * other definition here uses.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createExternalSdkApiRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PartnerApiRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        val okHttpClient: OkHttpClient = scope.get(named("BASE_OKHTTP_TUNAIKU_WITH_AUTH"))
        return createExternalSdkApiRetrofit(okHttpClient, scope.get<RunMode>(named("integration_environment")))
    }
}
