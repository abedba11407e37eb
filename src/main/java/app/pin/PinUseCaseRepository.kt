package app.pin

import app.pin.usecase.PinUseCase
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import pin.VerifyPinResponse

/**
 * The PIN screens' PinRepository, over the signed-in user's PinUseCase (which adds the access
 * token to each bank call): setting a PIN sends the account password, QRIS verifies and polls.
 */
class PinUseCaseRepository(private val useCase: PinUseCase) : PinRepository {

    override suspend fun setPin(pin: String, password: String): Result<Unit> =
        useCase.createBankingPin(pin = pin, confirmationPin = password)

    override suspend fun changePin(currentPin: String, newPin: String): Result<Unit> =
        useCase.updateBankingPin(currentPin = currentPin, newPin = newPin)

    override suspend fun verifyPin(pin: String): Result<VerifyPinResponse> = useCase.verifyBankingPin(pin)

    override suspend fun getQrisTransactionState(pin: String, uuid: String): Result<QrisTransactionState> =
        useCase.verifyQrisTransaction(pin = pin, uuid = uuid)

    override suspend fun verifyPassword(password: String): Result<Boolean> = useCase.verifyPassword(password)
}
