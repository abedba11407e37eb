/*
 * Declares suspending operations for QRIS PIN and password checks and for fetching a transaction
 * detail by uuid. Each operation takes an authorization string and returns the SDK's Result type.
 */
package app.qris.pin

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import pin.VerifyPinResponse

interface QrisPinService {
    suspend fun getQrisTransactionDetail(
        authorization: String,
        uuid: String
    ): Result<QrisTransactionDetailModel>

    suspend fun verifyQrisPin(
        authorization: String,
        request: VerifyQrisPinRequest
    ): Result<VerifyPinModel>

    /**
     * Result<Unit> tells callers only whether the call succeeded; confirmPin and changePin take
     * PINs and passwords as plain strings.
     */
    suspend fun confirmPin(
        authorization: String,
        pin: String,
        password: String
    ): Result<Unit>

    /**
     * This is the one operation here that returns a VerifyPinResponse and not a domain model.
     */
    suspend fun getPinToken(authorization: String, pin: String): Result<VerifyPinResponse>

    suspend fun changePin(authorization: String, currentPin: String, newPin: String): Result<Unit>

    suspend fun verifyPassword(auth: String, password: PasswordRequest): Result<Boolean>
}
