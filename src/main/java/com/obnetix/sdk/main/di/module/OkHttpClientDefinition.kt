/*
 * Builds an OkHttpClient for Koin through createAuthenticatedClient, passing one dependency that
 * Koin resolves by its parameter type alone.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createAuthenticatedClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OkHttpClient =
        createAuthenticatedClient(scope.get())
}
