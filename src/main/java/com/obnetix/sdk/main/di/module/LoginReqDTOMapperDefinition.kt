/*
 * Gives Koin a factory for the mapper that converts the domain LoginReq into a LoginReqDTO. It
 * needs no dependencies, so the scope and parameters go unused.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.data.source.mapper.LoginReqDTOMapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginReqDTOMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<LoginReq, LoginReqDTO> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<LoginReq, LoginReqDTO> =
        LoginReqDTOMapper()
    companion object {
        // A reusable definition object, while each invoke still returns a fresh LoginReqDTOMapper.
        val instance = LoginReqDTOMapperDefinition()
    }
}
