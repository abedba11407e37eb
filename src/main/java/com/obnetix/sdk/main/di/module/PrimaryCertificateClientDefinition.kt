/*
 * Supplies Koin with an OkHttpClient built by createCertificateClient from the value bound under a
 * named qualifier.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createCertificateClient
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PrimaryCertificateClientDefinition : (Scope, ParametersHolder) -> OkHttpClient {
    /**
     * Parameters passed in by callers are ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): OkHttpClient {
        return createCertificateClient(
            scope.get(qualifier = named("certificate_tunaiku"))
        )
    }

}
