/*
 * Declares registration, OTP status and auth/role status updates wrapped in Result, plus a
 * synchronous access token read that may be null.
 */
package sdk.auth.repository

import app.register.dto.RegisterReq
import app.register.dto.RegisterRes
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result

interface AuthRepository {
    suspend fun register(registerReq: RegisterReq): Result<RegisterRes>
    suspend fun checkOtpStatus(accessToken: String): Result<AuthenticationState>
    /**
     * Not suspending, so callers can read it without a coroutine; null means no token is
     * available.
     */
    fun getAccessToken(): String?
    suspend fun updateAuthStatus(status: String): Result<Unit>
    suspend fun updateRoleStatus(hasRole: Boolean): Result<Unit>
}
