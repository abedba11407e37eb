/*
 * Declares suspend remote calls for an applicant's authentication flow. Seven calls take an access
 * token, and the two login OTP calls take a caller-built header map instead. Four calls return
 * Unit, so completing without a response body is their only success signal.
 */
package account.remote

import app.auth.model.AskLoginOtpRequest2
import app.auth.model.AskOtpRequest
import app.auth.model.ChangePhoneRequest
import app.auth.model.PrefilledUserRequest
import app.auth.model.VerifyLoginOtpRequestModel
import app.auth.model.VerifyOtpReq
import auth.model.ApplicantRes
import auth.model.AskLoginOtpModel
import auth.model.AskOtpRes
import auth.model.VerifyLoginOtpModel

interface AuthService {
    suspend fun prefillUser(
        accessToken: String,
        prefilledUserReq: PrefilledUserRequest
    )

    suspend fun reportEmulator(
        accessToken: String,
        isEmulator: Boolean
    )

    suspend fun getStatus(
        accessToken: String
    ): ApplicantRes

    suspend fun createApplicantData(
        accessToken: String
    ): String

    suspend fun requestOtp(
        accessToken: String,
        askOtpReq: AskOtpRequest
    ): AskOtpRes

    suspend fun verifyOtp(
        accessToken: String,
        verifyOtpReq: VerifyOtpReq
    )

    /**
     * The login OTP pair orders parameters differently: requestLoginOtp takes the body first,
     * verifyLoginOtp takes the headers first.
     */
    suspend fun requestLoginOtp(
        askLoginOtpRequestModel: AskLoginOtpRequest2,
        headers: Map<String, String>
    ): AskLoginOtpModel

    suspend fun verifyLoginOtp(
        headers: Map<String, String>,
        verifyLoginOtpRequestModel: VerifyLoginOtpRequestModel
    ): VerifyLoginOtpModel

    suspend fun changePhone(
        accessToken: String,
        changePhoneReq: ChangePhoneRequest
    )
}
