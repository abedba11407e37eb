/*
 * Makes a HandshakeCertificates instance for Koin by calling createHandshakeCertificates on the
 * Android Context, and pairs with HandshakeCertificatesAltDefinition, which calls
 * createSecondaryCertificates instead.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createHandshakeCertificates
import okhttp3.tls.HandshakeCertificates
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandshakeCertificatesDefinition : (Scope, ParametersHolder) -> HandshakeCertificates {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HandshakeCertificates =
        scope.androidContext().createHandshakeCertificates()
}
