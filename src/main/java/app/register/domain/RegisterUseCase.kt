/*
 * Declares the registration operations: registering a user, reading a status string, and updating
 * the OTP and role flags. Every operation except the status read returns a Result.
 */
package app.register.domain

import app.register.dto.RegisterReq
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result

interface RegisterUseCase {
    suspend fun register(registerReq: RegisterReq): Result<AuthenticationState>
    fun getRegistrationStatus(): String
    suspend fun updateOtpStatus(status: String): Result<Unit>
    suspend fun updateUserRole(hasRole: Boolean): Result<Unit>
}
