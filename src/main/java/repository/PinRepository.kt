package repository

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import pin.VerifyPinResponse

/**
 * The PIN calls of the bank for a signed-in user (the access token passed as authorization): QRIS
 * PIN and status, PIN check, creation and change, password check.
 */
interface PinRepository {
    suspend fun getQrisTransactionDetail(authorization: String, uuid: String): Result<QrisTransactionDetailModel>
    suspend fun verifyQrisPin(authorization: String, request: VerifyQrisPinRequest): Result<VerifyPinModel>
    suspend fun checkPinStatus(authorization: String, pin: String): Result<VerifyPinResponse>
    suspend fun createPin(authorization: String, pin: String, password: String): Result<Unit>
    suspend fun changePin(authorization: String, currentPin: String, newPin: String): Result<Unit>
    suspend fun verifyPassword(auth: String, password: PasswordRequest): Result<Boolean>
}
