/*
 * Declares suspending login operations; submitLogin and loginWithResponse both take a LoginReq,
 * but only the latter returns an OTP status.
 */
package app.login.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import otp.state.LoginOtpStatus

interface LoginUseCase {
    suspend fun submitLogin(loginReq: LoginReq): Result<Unit>

    suspend fun loginWithResponse(loginReq: LoginReq): Result<LoginOtpStatus>

    suspend fun getSavedToken(): Result<String>
}
