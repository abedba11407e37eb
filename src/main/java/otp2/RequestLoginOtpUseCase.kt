/*
 * Invokable use case that asks OtpRepository to send a login OTP and wraps the returned model in
 * Result.Success inside catchAsResult.
 */
package otp2

import com.obnetix.sdk.main.domain.entity.Result
import auth.model.AskLoginOtpModel
import otp.repository.OtpRepository
import app.auth.model.AskLoginOtpRequest2
import app.core.result.catchAsResult

class RequestLoginOtpUseCase(
    private val otpRepository: OtpRepository
) {
    suspend operator fun invoke(request: AskLoginOtpRequest2): Result<AskLoginOtpModel> {
        return catchAsResult{ Result.Success(
            otpRepository.askLoginOtp(request)
        ) }
    }
}
