/*
 * Exposes OTP onboarding steps as Result values by delegating to the OTP repository, plus token
 * refresh through the token store. Apart from getPhoneNumber, each method runs its repository call
 * inside catchAsResult and produces Success only after that call returns, so a thrown failure is
 * left to catchAsResult instead of escaping as an exception. The class keeps no state of its own
 * beyond the two injected collaborators.
 */
package com.obnetix.sdk.main.feature.otp.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import otp.repository.OtpRepository
import app.auth.model.AskOtpRequest
import app.auth.model.ChangePhoneRequest
import app.auth.model.VerifyOtpReq
import auth.model.ApplicantRes
import auth.model.AskOtpRes
import otp2.OtpUseCase
import app.core.result.catchAsResult
import session.api.TokenStore

class OtpUseCaseimpl(
    private val otpRepository: OtpRepository,
    private val tokenRepository: TokenStore
) : OtpUseCase {


    /**
     * Not wrapped in catchAsResult, so an exception from getUserNoPhone reaches the caller
     * directly.
     */
    override suspend fun getPhoneNumber(): Result<String> {
        return Result.Success(otpRepository.getUserNoPhone())
    }

    override suspend fun savePrefilledUser(): Result<Unit> {
        return catchAsResult {
            otpRepository.submitPartnerId()
            Result.Success(Unit)
        }
    }

    override suspend fun setIsEmulatorStatus(isEmulator: Boolean): Result<Unit> {
        return catchAsResult {
            otpRepository.reportEmulatorStatus(isEmulator)
            Result.Success(Unit)
        }
    }


    override suspend fun updatePhone(
        request: ChangePhoneRequest,
    ): Result<Unit> {
        return catchAsResult {
            otpRepository.changePhone(request)
            Result.Success(Unit)
        }
    }

    override suspend fun createApplicantData(): Result<Unit> {
        return catchAsResult {
            otpRepository.requestApplicantData()
            Result.Success(Unit)
        }
    }



    override suspend fun verifyOtp(otpCode: Int): Result<Unit> {
        return catchAsResult {
            // The phone number is read again on every call, not cached here.
            val phone = otpRepository.getUserNoPhone()
            otpRepository.verifyOtp(
                VerifyOtpReq(
                    phoneNumber = phone,
                    otpCode = otpCode
                )
            )
            Result.Success(Unit)
        }
    }

    override suspend fun requestOtp(): Result<AskOtpRes> {
        return catchAsResult {
            val phone = otpRepository.getUserNoPhone()
            // Builds its request from the same getUserNoPhone value that verifyOtp uses, and
            // returns the repository's reply unchanged inside Success.
            Result.Success(otpRepository.askOtp(AskOtpRequest(
                phoneNumber = phone
            )))
        }
    }


    override suspend fun canUserGoToDashbaord(): Result<Boolean> {
        return catchAsResult {
            val applicantData: ApplicantRes = otpRepository.checkOtpStatus()
            // For example, code 14 yields Success(true), while 12 yields Success(false).
            val statusCode = applicantData.status.code
            // only these status codes allow entering the dashboard
            Result.Success(
                statusCode == 11 ||
                statusCode == 14 ||
                statusCode == 17
            )
        }
    }

    /**
     * Produces Success(Unit) without returning the new token itself.
     */
    override suspend fun updateToken(): Result<Unit> {
        return catchAsResult {
            tokenRepository.getNewToken()
            Result.Success(Unit)
        }
    }

    companion object

}
