/*
 * Supplies Koin with a factory mapping LoginCredentials to LoginReq. LoginReq is also the input
 * type of the mapper from LoginReqDTOMapperDefinition.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.presentation.mapper.LoginReqMapper
import auth.login.LoginCredentials
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginReqMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<LoginCredentials, LoginReq> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<LoginCredentials, LoginReq> =
        LoginReqMapper()
    companion object {
        val instance = LoginReqMapperDefinition()
    }
}
