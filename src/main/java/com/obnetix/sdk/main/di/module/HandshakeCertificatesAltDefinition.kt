/*
 * Makes a HandshakeCertificates instance for Koin by calling createSecondaryCertificates on the
 * Android Context of the Koin application.
 */
package com.obnetix.sdk.main.di.module

import app.network2.createSecondaryCertificates
import okhttp3.tls.HandshakeCertificates
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandshakeCertificatesAltDefinition : (Scope, ParametersHolder) -> HandshakeCertificates {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HandshakeCertificates =
        scope.androidContext().createSecondaryCertificates()
}
