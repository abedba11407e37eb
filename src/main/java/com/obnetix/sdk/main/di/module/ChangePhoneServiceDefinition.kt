/*
 * Supplies ChangePhoneService from the "network_internal" Retrofit. The registration, OTP and
 * internal service definitions resolve that same qualifier, so all of them follow whatever that
 * Retrofit registration provides.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService
import app.network.createChangePhoneService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ChangePhoneServiceDefinition : Function2<Scope, ParametersHolder, ChangePhoneService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ChangePhoneService {
        val retrofit = scope.get<Retrofit>(named("network_internal"))
        return createChangePhoneService(retrofit)
    }
}
