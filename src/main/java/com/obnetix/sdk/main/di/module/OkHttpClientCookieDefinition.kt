/*
 * Builds an OkHttpClient for Koin through createLocalDataClient, whose single argument Koin
 * resolves by its parameter type, without a qualifier.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createLocalDataClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientCookieDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OkHttpClient =
        createLocalDataClient(scope.get())
}
