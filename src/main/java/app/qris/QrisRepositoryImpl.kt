/*
 * Implements PinRepository by passing every call straight to QrisPinService. It covers QRIS
 * transaction detail lookups, QRIS PIN verification, PIN status, creation and change, and password
 * verification. It adds no caching, mapping or error handling, so each Result, success or error,
 * reaches the caller exactly as the service returned it.
 */
package app.qris

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import app.qris.pin.QrisPinService
import repository.PinRepository
import pin.VerifyPinResponse

class QrisRepositoryImpl(private val remoteData: QrisPinService): PinRepository {
    override suspend fun getQrisTransactionDetail(
        authorization: String,
        uuid: String
    ): Result<QrisTransactionDetailModel> {
        return remoteData.getQrisTransactionDetail(authorization, uuid)
    }

    override suspend fun verifyQrisPin(
        authorization: String,
        request: VerifyQrisPinRequest
    ): Result<VerifyPinModel> {
        return remoteData.verifyQrisPin(authorization, request)
    }

    /**
     * Answers the PIN status check with the service's getPinToken call, which gets the same
     * authorization and PIN.
     */
    override suspend fun checkPinStatus(authorization: String, pin: String): Result<VerifyPinResponse> {
        return remoteData.getPinToken(authorization, pin)
    }

    /**
     * Creation goes through the service's confirmPin, with the PIN and password passed in the same
     * order.
     */
    override suspend fun createPin(authorization: String, pin: String, password: String): Result<Unit> {
        return remoteData.confirmPin(authorization, pin, password)
    }

    /**
     * The current PIN comes before the new one, and the order must match the service signature.
     */
    override suspend fun changePin(authorization: String, currentPin: String, newPin: String): Result<Unit> {
        return remoteData.changePin(authorization, currentPin, newPin)
    }

    /**
     * The auth header and PasswordRequest go through unchanged, and the Boolean result comes back
     * as it is.
     */
    override suspend fun verifyPassword(auth: String, password: PasswordRequest): Result<Boolean> {
        return remoteData.verifyPassword(auth, password)
    }
}
