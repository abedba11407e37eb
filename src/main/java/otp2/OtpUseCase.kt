package otp2

import com.obnetix.sdk.main.domain.entity.Result
import auth.model.AskOtpRes
import app.auth.model.ChangePhoneRequest

/**
 * The OTP step of registration: the number to verify, sending and checking the code, the partner's
 * prefilled user and the device's emulator status, the applicant record, and the token refresh
 * once the number is verified.
 */
interface OtpUseCase {
    suspend fun getPhoneNumber(): Result<String>
    suspend fun savePrefilledUser(): Result<Unit>
    suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit>
    suspend fun updatePhone(request: ChangePhoneRequest): Result<Unit>
    suspend fun createApplicantData(): Result<Unit>
    suspend fun verifyOtp(otpCode: Int): Result<Unit>
    suspend fun requestOtp(): Result<AskOtpRes>
    suspend fun canUserGoToDashbaord(): Result<Boolean>
    suspend fun updateToken(): Result<Unit>
}
