/*
 * Gives Koin a factory that builds an AskOtpMapper, which converts a BaseDTO of AskOtpResDTO into
 * AskOtpRes. The ParametersHolder argument is never read.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otp.mapper.AskOtpMapper
import auth.model.AskOtpRes

class AskOtpMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes> =
        AskOtpMapper(scope.get())
    companion object {
        val instance = AskOtpMapperDefinition()
    }
}
