/*
 * Verifies a login OTP through OtpRepository. When the response carries both tokens, it stores
 * them in TokenStore before returning the response in Result.Success.
 */
package otp2

import com.obnetix.sdk.main.domain.entity.Result
import auth.model.VerifyLoginOtpModel
import otp.repository.OtpRepository
import app.auth.model.VerifyLoginOtpRequestModel
import app.core.result.catchAsResult
import session.api.TokenStore

class VerifyLoginOtpUseCase(
    private val repository: OtpRepository,
    private val tokenRepository: TokenStore
) {
    suspend operator fun invoke(request: VerifyLoginOtpRequestModel): Result<VerifyLoginOtpModel> {

        return catchAsResult{
            val response = repository.verifyLoginOtp(request)

            // allow null, only save if exist
            val access = response.accessToken
            val refresh = response.refreshToken
            // Tokens are saved only as a pair. If either is null, TokenStore is not updated, yet
            // the response is still returned as success.
            if (access != null && refresh != null) {
                tokenRepository.updateUserData(
                    accessToken = access,
                    refreshToken = refresh
                )
            }
            Result.Success(response)
        }
    }
}
