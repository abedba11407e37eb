/*
 * Stores the register-email-clicked flag in the session store and reports the outcome as a Result.
 */
package app.usecase

import app.core.result.catchAsResult
import app.login.SessionStore
import com.obnetix.sdk.main.domain.entity.Result

class SetIsRegisterEmailClickedUseCase(
    private val checkEmailRepository: SessionStore,
) {
    /**
     * rememberMe is written unchanged as the flag value.
     */
    suspend fun execute(rememberMe: Boolean): Result<Unit> {
        return catchAsResult {
            checkEmailRepository.setIsRegisterEmailClicked(rememberMe)
            // Reached only after the setter returns without throwing.
            Result.Success(Unit)
        }
    }
}
