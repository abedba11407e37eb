/*
 * Reads the register-email-clicked flag from the session store and returns it as a Result.
 */
package app.usecase

import app.core.result.catchAsResult
import app.login.SessionStore
import com.obnetix.sdk.main.domain.entity.Result

class GetIsRegisterEmailClickedUseCase(
    private val checkEmailRepository: SessionStore,
) {
    suspend fun execute(): Result<Boolean> {
        // The read runs inside the block given to catchAsResult, which yields Result.Success
        // holding the stored Boolean.
        return catchAsResult {
            Result.Success(checkEmailRepository.getIsRegisterEmailClicked())
        }
    }
}
