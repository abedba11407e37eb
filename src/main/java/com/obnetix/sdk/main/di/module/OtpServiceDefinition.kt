/*
 * Supplies OtpService by resolving the "network_internal" Retrofit and passing it to
 * createOtpService. Koin throws at resolution if nothing is registered under that exact name.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import app.network.createOtpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OtpServiceDefinition : Function2<Scope, ParametersHolder, OtpService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OtpService {
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createOtpService(retrofit)
    }
}
