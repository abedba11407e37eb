/*
 * Implements KycService by sending each request, with the caller's access token, to
 * BankingInternalService and passing the raw response through an injected mapper chosen by its
 * envelope and payload type. No state is shared between calls, and none needs to come before
 * another. Three methods apply unwrapOrThrow to the mapped value and return nothing or a plain
 * String. The three getters run the call and the mapping inside catchAsResult and return a Result.
 */
package dradaro.remote

import app.account2.ApplicantResponse
import app.auth.model.PrefilledUserRequest
import app.core.result.catchAsResult
import app.core.result.unwrapOrThrow
import app.kyc.service.KycService
import app.wallet.WalletResponse
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO

/**
 * Each mapper pairs one envelope type, BaseBankingDTO or BaseDTO, with one payload, so a new
 * endpoint needs a mapper matching its envelope.
 */
class DradaRoRemoteDataImpl(
    private val internalService: BankingInternalService,
    private val kycInfoMapper: BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>,
    private val applicantMapper: RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>,
    private val walletResDTOMapper: RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val stringBankingResMapper: RetrofitResMapper<BaseBankingDTO<String>, String>,
    private val emuReqDTOMapper: Mapper<Boolean, EmulatorDeviceReqDTO>
) : KycService {

    override suspend fun submitPrefilledUser(accessToken: String, prefilledUserReq: PrefilledUserRequest) {
        // orEmpty sends a null identifier as an empty string, so the request is still made.
        val dto = PrefilledUserReqDTO(prefilledUserReq.identifier.orEmpty())
        val response = internalService.savePrefilledUser(accessToken, dto)

        // This call is read with the BaseBankingDTO String mapper, unlike the emulator and OTP
        // calls, which use the BaseDTO one.
        stringBankingResMapper.mapResponse(response).unwrapOrThrow()
    }

    override suspend fun reportEmulatorStatus(accessToken: String, isEmulator: Boolean) {
        // The Boolean flag becomes a request DTO through the injected mapper, not a constructor
        // here.
        val dto = emuReqDTOMapper.map(isEmulator)
        val response = internalService.setIsEmulatorStatus(accessToken, dto)

        stringResMapper.mapResponse(response).unwrapOrThrow()
    }

    override suspend fun checkOtpStatus(accessToken: String): String {
        val response = internalService.checkOtpStatus(accessToken)

        // The unwrapped String payload is returned to the caller as is.
        return stringResMapper.mapResponse(response).unwrapOrThrow()
    }

    /**
     * Unlike the methods above, the service call and the mapping both run inside catchAsResult,
     * and nothing is unwrapped here.
     */
    override suspend fun getUserInfo(accessToken: String): Result<ApplicantResponse> = catchAsResult {
            val response = internalService.getApplicantRegistrationData(accessToken)

            applicantMapper.mapResponse(response)
        }

    override suspend fun getCustomerKYCInfo(accessToken: String): Result<CustomerKYCResponse> = catchAsResult {
            val response = internalService.getCustomerKYCInfo(accessToken)

            kycInfoMapper.mapResponse(response)
        }

    override suspend fun getObnetixWallet(accessToken: String): Result<WalletResponse> = catchAsResult {
            val response = internalService.getObnetixWallet(accessToken)

            walletResDTOMapper.mapResponse(response)
        }
}
