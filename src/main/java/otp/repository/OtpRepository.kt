/*
 * Suspending calls of the OTP flow: asking for and verifying a code for registration and for
 * login, reading the applicant's OTP status and stored phone number, changing the phone, and
 * sending the partner id and emulator flag.
 */
package otp.repository

import app.auth.model.AskLoginOtpRequest2
import app.auth.model.AskOtpRequest
import app.auth.model.ChangePhoneRequest
import app.auth.model.VerifyLoginOtpRequestModel
import app.auth.model.VerifyOtpReq
import auth.model.ApplicantRes
import auth.model.AskLoginOtpModel
import auth.model.AskOtpRes
import auth.model.VerifyLoginOtpModel

/**
 * What OtpRepositoryImpl provides; its users hold this type.
 */
interface OtpRepository {
    suspend fun submitPartnerId()
    suspend fun reportEmulatorStatus(isEmulator: Boolean)
    suspend fun changePhone(changePhoneReq: ChangePhoneRequest)
    suspend fun requestApplicantData()
    suspend fun askOtp(askOtpReq: AskOtpRequest): AskOtpRes
    /**
     * Returns no model, unlike verifyLoginOtp below it.
     */
    suspend fun verifyOtp(verifyOtpReq: VerifyOtpReq)
    suspend fun checkOtpStatus(): ApplicantRes
    suspend fun getUserNoPhone(): String
    suspend fun askLoginOtp(askLoginOtpRequestModel: AskLoginOtpRequest2): AskLoginOtpModel
    suspend fun verifyLoginOtp(verifyLoginOtpRequestModel: VerifyLoginOtpRequestModel): VerifyLoginOtpModel
}
