/*
 * Creates a VerifyLoginOtpMapper, exposed as the RetrofitResMapper from a BaseDTO of
 * VerifyLoginOtpResponse to VerifyLoginOtpModel.
 */
package com.obnetix.sdk.main.di.module

import app.otp.mapper.VerifyLoginOtpMapper
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.VerifyLoginOtpResponse
import auth.model.VerifyLoginOtpModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Here the input is wrapped in BaseDTO, unlike the BaseBankingDTO and BaseFmaResponse inputs of
 * the other response mappers in this package.
 */
class VerifyLoginOtpMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<VerifyLoginOtpResponse>, VerifyLoginOtpModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : RetrofitResMapper<BaseDTO<VerifyLoginOtpResponse>, VerifyLoginOtpModel> {
        // Its one dependency comes from the Koin scope by type.
        return VerifyLoginOtpMapper(scope.get())
    }
}
