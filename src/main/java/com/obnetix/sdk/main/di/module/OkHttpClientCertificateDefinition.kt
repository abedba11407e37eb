/*
 * Builds an OkHttpClient for Koin through createAuthenticatedCertClient, which takes an
 * access-token authenticator and the certificates registered under "certificate_tunaiku".
 */
package com.obnetix.sdk.main.di.module

import app.network2.createAuthenticatedCertClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OkHttpClientCertificateDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OkHttpClient =
        createAuthenticatedCertClient(
            accessTokenAuthenticator = scope.get(),
            clientCertificates = scope.get(qualifier = named("certificate_tunaiku")),
        )
}
