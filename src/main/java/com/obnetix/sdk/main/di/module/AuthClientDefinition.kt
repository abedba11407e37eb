/*
 * Builds the authenticated OkHttpClient. invoke takes the TokenAuthenticator and the
 * InitSdkLocalData from the Koin scope and passes both to createAuthClient, and Koin throws if
 * either one is not registered.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createAuthClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import local.InitSdkLocalData
import token.authenticator.TokenAuthenticator

internal object AuthClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OkHttpClient {
        return createAuthClient(
            accessTokenAuthenticator = scope.get<TokenAuthenticator>(),
            initSdkLocalData = scope.get<InitSdkLocalData>(),
        )
    }
}
