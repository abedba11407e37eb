/*
 * Implements registration by delegating to the auth repository. Between the register call and the
 * OTP check, it reads the user's PII from the user data source.
 */
package app.register.domain

import app.core.result.catchAsResult
import app.core.result.unwrapOrThrow
import app.register.dto.RegisterReq
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.domain.entity.Result
import sdk.auth.repository.AuthRepository
import session.api.UserDataSource

class RegisterUseCaseImpl(
    private val repository: AuthRepository,
    private val credentialRepository: UserDataSource
) : RegisterUseCase {
    /**
     * The steps must run in this order, because the OTP check needs the access token from the
     * unwrapped register response.
     */
    override suspend fun register(registerReq: RegisterReq): Result<AuthenticationState> = catchAsResult {
        val result = repository.register(registerReq)
        val resData = result.unwrapOrThrow()
        credentialRepository.getUserPii()
        repository.checkOtpStatus(resData.accessToken)
    }

    /**
     * Returns the stored access token, or an empty string when no token is stored, so callers
     * never get null.
     */
    override fun getRegistrationStatus(): String = repository.getAccessToken().orEmpty()

    override suspend fun updateOtpStatus(status: String): Result<Unit> = repository.updateAuthStatus(status)

    override suspend fun updateUserRole(hasRole: Boolean): Result<Unit> {
        return repository.updateRoleStatus(hasRole)
    }
}
