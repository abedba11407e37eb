/*
 * Answers email-check requests by sending email queries and verification sending to SessionStore,
 * and token refresh to TokenStore. Each method runs inside catchAsResult and wraps the store's
 * value in Result.Success.
 */
package app.login.usecase

import app.account2.CredentialRes
import app.core.result.catchAsResult
import app.login.SessionStore
import com.obnetix.sdk.main.domain.entity.Result
import session.api.TokenStore

class CheckEmailUseCaseImpl(
    private val tokenRepository: TokenStore,
    private val checkEmailRepository: SessionStore
) : CheckEmailUseCase {

    override suspend fun getIsEmailVerified(): Result<Boolean> = catchAsResult {
        // A null flag from the store counts as not verified.
        Result.Success(checkEmailRepository.isEmailVerified() ?: false)
    }

    override suspend fun getEmail(): Result<String> = catchAsResult {
        // A null email becomes an empty string.
        Result.Success(checkEmailRepository.getUserEmail().orEmpty())
    }

    override suspend fun sendEmailVerification(): Result<Unit> = catchAsResult {
        checkEmailRepository.sendEmailVerification()
        Result.Success(Unit)
    }

    override suspend fun getNewToken(): Result<CredentialRes> = catchAsResult {
        Result.Success(tokenRepository.getNewToken())
    }
}
