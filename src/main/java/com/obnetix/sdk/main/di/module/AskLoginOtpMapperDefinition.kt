/*
 * Supplies Koin with a factory for the mapper that turns a BaseDTO-wrapped AskLoginOtpResponse
 * into an AskLoginOtpModel. Each invoke builds a fresh AskLoginOtpMapper and ignores the
 * parameters passed in.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskLoginOtpResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otp.mapper.AskLoginOtpMapper
import auth.model.AskLoginOtpModel

class AskLoginOtpMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<AskLoginOtpResponse>, AskLoginOtpModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<AskLoginOtpResponse>, AskLoginOtpModel> =
        AskLoginOtpMapper(scope.get())
    companion object {
        val instance = AskLoginOtpMapperDefinition()
    }
}
