/*
 * Wraps ChangePhoneRepository calls in catchAsResult and returns the phone number in
 * Result.Success. checkPhoneNumber changes the number remotely, then stores the number it gets
 * back.
 */
package otp2

import com.obnetix.sdk.main.domain.entity.Result
import otp.repository.ChangePhoneRepository
import app.auth.model.ChangePhoneRequest
import app.core.result.catchAsResult

class ChangePhoneUseCaseImpl(
    private val repository: ChangePhoneRepository
) : ChangePhoneUseCase {

    override suspend fun getPhoneNumber(): Result<String> = catchAsResult {
        val phone = repository.getUserNoPhone()
        Result.Success(phone)
    }

    override suspend fun checkPhoneNumber(changePhoneReq: ChangePhoneRequest): Result<String> = catchAsResult {
        val phone = repository.changePhone(changePhoneReq)
        // Runs only after changePhone returns, so if that call throws, the stored number is left
        // as it was.
        repository.saveUserNoPhone(phone)
        Result.Success(phone)
    }

}
