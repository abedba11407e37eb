/*
 * Converts LoginCredentials into a LoginReq, copying username, password and the remember-me flag
 * in that positional order and passing an empty string as the fourth argument.
 */
package com.obnetix.sdk.main.feature.login.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import auth.login.LoginCredentials

class LoginReqMapper : Mapper<LoginCredentials, LoginReq>() {
    override fun map(dataModel: LoginCredentials): LoginReq {
        return LoginReq(
            dataModel.username,
            dataModel.password,
            dataModel.isRememberMe,
            ""
        )
    }
}
