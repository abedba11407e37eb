package app.pin.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import pin.VerifyPinResponse

/**
 * What PinUseCaseImpl provides; its users hold this type.
 */
interface PinUseCase {
    suspend fun verifyQrisTransaction( pin: String, uuid: String, ): Result<QrisTransactionState>
    suspend fun createBankingPin( pin: String, confirmationPin: String, ): Result<Unit>
    suspend fun updateBankingPin( currentPin: String, newPin: String, ): Result<Unit>
    suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse>
    suspend fun verifyPassword(password: String): Result<Boolean>
}
