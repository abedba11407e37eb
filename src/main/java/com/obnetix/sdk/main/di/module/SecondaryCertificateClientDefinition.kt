/*
 * Builds an OkHttpClient through createClient from the binding under a second named qualifier, and
 * ignores any parameters.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SecondaryCertificateClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, it: ParametersHolder): OkHttpClient {
        // Koin throws if nothing is bound under this qualifier.
        return createClient(
            scope.get(qualifier = named("certificate_amar"))
        )
    }
}
