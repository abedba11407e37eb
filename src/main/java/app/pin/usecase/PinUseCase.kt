package app.pin.usecase

import app.account2.BlockPinResponse
import app.pin3.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import pin.VerifyPinResponse
import transfer.VerifyPinResult

/**
 * What PinUseCaseImpl provides; its users hold this type.
 */
interface PinUseCase {
    suspend fun verifyQrisTransaction( pin: String, uuid: String, ): Result<QrisTransactionState>
    suspend fun createBankingPin( pin: String, confirmationPin: String, ): Result<Unit>
    suspend fun updateBankingPin( currentPin: String, newPin: String, ): Result<Unit>
    suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse>
    suspend fun verifyPassword(password: String): Result<Boolean>

    /** The PIN block status of the signed-in customer (blocked, temporary or permanent, since when). */
    suspend fun getPinBlockStatus(): Result<BlockPinResponse>

    /** Verifies the PIN of a direct-debit transaction. */
    suspend fun verifyPin(verifyPinDirectDebitReq: VerifyPinDirectDebitReq): Result<VerifyPinResult>
}
