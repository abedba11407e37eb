/*
 * Builds the partner non-auth Retrofit from the OkHttpClient qualified "okHttp_non_auth_tunaiku"
 * and the RunMode qualified "integration_environment". Both are resolved from the Koin scope
 * before the factory is called.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import app.network2.createAuthRealmClientRetrofit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PartnerNonAuthRetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Retrofit {
        // This qualifier parallels "okHttp_non_auth_otoku" in MainNonAuthRetrofitDefinition but
        // names a separate registration, so the two Retrofits need not share a client.
        val okHttpClient: OkHttpClient = scope.get(named("okHttp_non_auth_tunaiku"))
        val runMode = scope.get<RunMode>(named("integration_environment"))
        // Built by createAuthRealmClientRetrofit rather than createAuthRealmRetrofit, which
        // PartnerAuthRetrofitDefinition uses; both receive the same run mode qualifier.
        return createAuthRealmClientRetrofit(okHttpClient, runMode)
    }
}
