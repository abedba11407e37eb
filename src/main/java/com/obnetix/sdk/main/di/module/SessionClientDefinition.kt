/*
 * Builds the session client by resolving a TokenAuthenticator and the session from the Koin scope,
 * then passing both to createSessionClient with the binding under the primary definition's
 * qualifier.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createSessionClient
import com.obnetix.sdk.main.data.session.ObnetixSession
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import token.authenticator.TokenAuthenticator

object SessionClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, it: ParametersHolder): OkHttpClient {
        // Each get throws if its type is unbound, before any client is built.
        val tokenAuthenticator = scope.get<TokenAuthenticator>()
        val session = scope.get<ObnetixSession>()
        return createSessionClient(
            tokenAuthenticator,
            session,
            scope.get(qualifier = named("certificate_tunaiku"))
        )
    }
}
