/*
 * Gives Koin a factory for LoginResMapper, which converts a BaseDTO-wrapped LoginResDTO into the
 * domain LoginRes.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import app.mapper.LoginResMapper
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes> =
        LoginResMapper(scope.get())
    companion object {
        val instance = LoginResMapperDefinition()
    }
}
