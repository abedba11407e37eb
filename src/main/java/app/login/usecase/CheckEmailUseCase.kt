/*
 * Declares suspending email-verification and token-refresh operations, each reporting its outcome
 * through a Result rather than a bare value.
 */
package app.login.usecase

import app.account2.CredentialRes
import com.obnetix.sdk.main.domain.entity.Result

interface CheckEmailUseCase {

    suspend fun getIsEmailVerified(): Result<Boolean>

    suspend fun getEmail(): Result<String>

    suspend fun sendEmailVerification(): Result<Unit>

    suspend fun getNewToken(): Result<CredentialRes>
}
