/*
 * Declares suspending login from a request object and an OTP status check returning raw text.
 */
package sdk.account.api

import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes

interface LoginApi {
    suspend fun login(loginReq: LoginReq): LoginRes
    suspend fun checkOtpStatus(accessToken: String): String
}
