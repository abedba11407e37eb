package otp2

import com.obnetix.sdk.main.domain.entity.Result
import auth.model.AskOtpRes
import app.auth.model.ChangePhoneRequest

interface OtpUseCase {
    suspend fun getPhoneNumber(): Result<String>
    suspend fun requestOtp(): Result<Unit>
    suspend fun setEmulatorMode(isEmulator: Boolean): Result<Unit>
    suspend fun changePhone(changePhoneReq: ChangePhoneRequest): Result<Unit>
    suspend fun confirmChange(): Result<Unit>
    /**
     * The code is an Int, so leading zeros the user types are not kept, and a code like 0123
     * arrives as 123.
     */
    suspend fun verifyOtp(otpCode: Int): Result<Unit>
    suspend fun getChangePhoneStatus(): Result<AskOtpRes>
    suspend fun hasPendingChange(): Result<Boolean>
    suspend fun cancelChange(): Result<Unit>
}
