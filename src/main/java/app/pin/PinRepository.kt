/*
 * Declares PIN operations wrapped in Result: setting a PIN with a password, changing it, verifying
 * it, reading a QRIS transaction state from a PIN and uuid, and checking a password.
 */
package app.pin

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import pin.VerifyPinResponse

interface PinRepository {

    suspend fun setPin(pin: String, password: String): Result<Unit>

    suspend fun changePin(currentPin: String, newPin: String): Result<Unit>

    suspend fun verifyPin(pin: String): Result<VerifyPinResponse>

    suspend fun getQrisTransactionState(
        pin: String,
        uuid: String
    ): Result<QrisTransactionState>

    suspend fun verifyPassword(password: String): Result<Boolean>

}
