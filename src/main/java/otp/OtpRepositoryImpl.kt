/*
 * Routes OTP, applicant and login calls to AuthService, choosing credentials per call.
 * Registration-side calls read the access token from ObnetixSession when they run and pass it
 * along. The two login-OTP calls instead send client id and secret headers built from
 * InitSdkLocalData, so they use no session token. verifyOtp writes a status text into the session
 * only after the remote call returns. getUserNoPhone reads the phone number stored in the session.
 */
package otp

import account.remote.AuthService
import app.auth.model.AskLoginOtpRequest2
import app.auth.model.AskOtpRequest
import app.auth.model.ChangePhoneRequest
import app.auth.model.PrefilledUserRequest
import app.auth.model.VerifyLoginOtpRequestModel
import app.auth.model.VerifyOtpReq
import local.InitSdkLocalData
import app.prefill.RegistrationPrefs
import auth.model.ApplicantRes
import auth.model.AskLoginOtpModel
import auth.model.AskOtpRes
import auth.model.VerifyLoginOtpModel
import com.obnetix.sdk.main.data.session.ObnetixSession
import otp.repository.OtpRepository

class OtpRepositoryImpl (
    private val remoteData: AuthService,
    private val session: ObnetixSession,
    private val partnerSession: RegistrationPrefs,
    private val initSdkLocalData: InitSdkLocalData
) : OtpRepository {

    /**
     * Builds a new map on each call, so the headers hold whatever InitSdkLocalData returns at that
     * moment.
     */
    private fun createClientHeaders(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("x-client-id", initSdkLocalData.getClientId())
            put("x-client-secret", initSdkLocalData.getClientSecret())
        }
    }

    override suspend fun submitPartnerId() {
        val token = session.accessToken
        // Only the prefilled user's identifier is sent, along with the session token.
        val otpRequest = PrefilledUserRequest(partnerSession.prefilledUser?.userIdentifier)
        remoteData.prefillUser(token, otpRequest)
    }

    override suspend fun reportEmulatorStatus(isEmulator: Boolean) {
        val token = session.accessToken
        remoteData.reportEmulator(token, isEmulator)
    }

    override suspend fun changePhone(changePhoneReq: ChangePhoneRequest) {
        val token = session.accessToken
        remoteData.changePhone(token, changePhoneReq)
    }

    override suspend fun requestApplicantData() {
        val token = session.accessToken
        remoteData.createApplicantData(token)
    }

    override suspend fun askOtp(askOtpReq: AskOtpRequest): AskOtpRes {
        val token = session.accessToken
        return remoteData.requestOtp(token, askOtpReq)
    }

    override suspend fun verifyOtp(verifyOtpReq: VerifyOtpReq) {
        val token = session.accessToken
        remoteData.verifyOtp(token, verifyOtpReq)
        // Set only when remoteData.verifyOtp returns normally; if it throws, the session status is
        // left unchanged.
        session.otpStatus = "OTP verified"
    }

    override suspend fun checkOtpStatus(): ApplicantRes {
        val token = session.accessToken
        return remoteData.getStatus(token)
    }

    override suspend fun getUserNoPhone(): String {
        return session.userNoPhone
    }

    override suspend fun askLoginOtp(askLoginOtpRequestModel: AskLoginOtpRequest2): AskLoginOtpModel {
        return remoteData.requestLoginOtp(
            askLoginOtpRequestModel,
            createClientHeaders()
        )
    }

    override suspend fun verifyLoginOtp(verifyLoginOtpRequestModel: VerifyLoginOtpRequestModel): VerifyLoginOtpModel {
        // Argument order differs from requestLoginOtp: the headers come first here and the request
        // body second.
        return remoteData.verifyLoginOtp(
            createClientHeaders(),
            verifyLoginOtpRequestModel
        )
    }


}
