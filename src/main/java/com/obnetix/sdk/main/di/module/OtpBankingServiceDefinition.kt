/*
 * Supplies OtpBankingService from the "network_internal" Retrofit via createOtpBankingService.
 * OtpServiceDefinition resolves the same qualifier, so both OTP services follow any change to that
 * Retrofit registration.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import app.network.createOtpBankingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OtpBankingServiceDefinition : Function2<Scope, ParametersHolder, OtpBankingService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): OtpBankingService {
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createOtpBankingService(retrofit)
    }
}
