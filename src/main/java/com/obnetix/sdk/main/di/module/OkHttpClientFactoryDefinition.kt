/*
 * Builds an OkHttpClient for Koin through createRetryingAuthClient.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createRetryingAuthClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientFactoryDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OkHttpClient =
        createRetryingAuthClient(
            scope.get(),
            scope.get()
        )
}
