/*
 * Implements AuthService by turning each domain request into a request DTO, sending it through
 * OtpService or OtpBankingService, and passing the raw response to a mapper chosen for that
 * endpoint's response shape. Each mapper's result goes through unwrapOrThrow, and only that value
 * reaches the caller. The access-token methods pass the token as the authorization argument. The
 * two login methods instead forward a caller-built header map unchanged. The class keeps no state
 * between calls beyond its injected services and mappers.
 */
package otp.data.remote

import account.remote.AuthService
import app.auth.model.AskLoginOtpRequest2
import app.auth.model.AskOtpRequest
import app.auth.model.ChangePhoneRequest
import app.auth.model.PrefilledUserRequest
import app.auth.model.VerifyLoginOtpRequestModel
import app.auth.model.VerifyOtpReq
import app.core.result.unwrapOrThrow
import auth.model.ApplicantRes
import auth.model.AskLoginOtpModel
import auth.model.AskOtpRes
import auth.model.VerifyLoginOtpModel
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskLoginOtpRequest
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyLoginOtpRequest
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskLoginOtpResponse
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.VerifyLoginOtpResponse

/**
 * The mappers are split by envelope (BaseDTO versus BaseBankingDTO) and payload type, so each
 * endpoint must be paired with the mapper whose input type matches its service method's return
 * type.
 */
class OtpRemoteDataImpl(
    private val otpService: OtpService,
    private val otpBankingService: OtpBankingService,
    private val otpResMapper: RetrofitResMapper<BaseDTO<AskOtpResDTO>, AskOtpRes>,
    private val applicantMapper: BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val unitResMapper: RetrofitResMapper<BaseDTO<Unit>, Unit>,
    private val stringBankingResMapper: RetrofitResMapper<BaseBankingDTO<String>, String>,
    private val emuReqDTOMapper: Mapper<Boolean, EmulatorDeviceReqDTO>,
    private val otpLoginResponseMapper: RetrofitResMapper<BaseDTO<AskLoginOtpResponse>, AskLoginOtpModel>,
    private val verifyLoginResponseMapper: RetrofitResMapper<BaseDTO<VerifyLoginOtpResponse>, VerifyLoginOtpModel>
): AuthService {
    override suspend fun prefillUser(
        accessToken: String,
        prefilledUserReq: PrefilledUserRequest
    ) {
        // A null identifier is sent as an empty string rather than null, so the request always
        // carries a userIdentifier value.
        val reqDto = PrefilledUserReqDTO(
            userIdentifier = prefilledUserReq.identifier.orEmpty()
        )

        // This endpoint is on OtpService, but its response is read with the banking-envelope
        // String mapper. The mapped String is dropped, so the call only matters for what
        // unwrapOrThrow does.
        otpService.savePrefilledUser(
            authorization = accessToken,
            prefilledUserReqDTO = reqDto
        ).let { response ->
            stringBankingResMapper
                .mapResponse(response)
                .unwrapOrThrow()
        }
    }

    override suspend fun reportEmulator(accessToken: String, isEmulator: Boolean) {
        // The Boolean flag is turned into the request body by the injected mapper, so the wire
        // format of the emulator status is decided there, not here.
        val reqDTO = emuReqDTOMapper.map(isEmulator)

        // The mapped String is discarded, and the method returns Unit whatever the payload is.
        otpService.setIsEmulatorStatus(
            authorization = accessToken,
            emuDeviceReqDTO = reqDTO
        ).let { response ->
            stringResMapper
                .mapResponse(response)
                .unwrapOrThrow()
        }
    }

    override suspend fun getStatus(
        accessToken: String,
    ): ApplicantRes {
        // This is the one read in the class that uses the banking-envelope ApplicantRes mapper,
        // and it is the only call here with no request body beyond the token.
        return otpBankingService
            .getApplicantRegistrationData(authorization = accessToken)
            .let {
                applicantMapper
                    .mapResponse(it)
                    .unwrapOrThrow()
            }
    }

    override suspend fun createApplicantData(
        accessToken: String
    ): String {
        // This is sent to OtpBankingService but decoded with the plain BaseDTO String mapper.
        // Unlike the other String calls, the String is returned to the caller.
        return otpBankingService
            .createApplicantData(authorization = accessToken)
            .let { response ->
                stringResMapper
                    .mapResponse(response)
                    .unwrapOrThrow()
            }
    }

    override suspend fun requestOtp(
        accessToken: String,
        askOtpReq: AskOtpRequest
    ): AskOtpRes {
        // Only the phone number is copied from the domain request into the DTO.
        val reqDto = AskOtpReqDTO(
            phoneNumber = askOtpReq.phoneNumber
        )

        return otpService.requestOtp(
            authorization = accessToken,
            askOtpReqDTO = reqDto
        ).let { response ->
            otpResMapper
                .mapResponse(response)
                .unwrapOrThrow()
        }
    }

    override suspend fun verifyOtp(
        accessToken: String,
        verifyOtpReq: VerifyOtpReq
    ) {
        // The phone number is sent with the code, so the server checks the code against that
        // number. The String result is dropped.
        val reqDto = VerifyOtpReqDTO(
            phoneNumber = verifyOtpReq.phoneNumber,
            otpCode = verifyOtpReq.otpCode
        )

        otpService.verifyOtp(
            authorization = accessToken,
            verifyOtpReqDTO = reqDto
        ).let { response ->
            stringResMapper
                .mapResponse(response)
                .unwrapOrThrow()
        }
    }

    /**
     * This needs no access token, and any authorization travels in the supplied headers.
     */
    override suspend fun requestLoginOtp(
        askLoginOtpRequestModel: AskLoginOtpRequest2,
        headers: Map<String, String>
    ): AskLoginOtpModel {
        // The channel is the delivery type and the identifier the recipient of the OTP.
        val request = AskLoginOtpRequest(
            deliveryType = askLoginOtpRequestModel.channel,
            feature = askLoginOtpRequestModel.feature,
            recipient = askLoginOtpRequestModel.identifier
        )
        // The headers map is passed first and untouched, so any header the endpoint needs must
        // already be in it.
        return otpService
            .requestLoginOtp(headers, request)
            .let {
                otpLoginResponseMapper
                    .mapResponse(it)
                    .unwrapOrThrow()
            }
    }

    override suspend fun verifyLoginOtp(
        headers: Map<String, String>,
        verifyLoginOtpRequestModel: VerifyLoginOtpRequestModel
    ): VerifyLoginOtpModel {
        // The fields are copied by name. Unlike the request step, there is no channel or delivery
        // type here.
        val request = VerifyLoginOtpRequest(
            feature = verifyLoginOtpRequestModel.feature,
            identifier = verifyLoginOtpRequestModel.identifier,
            otpCode = verifyLoginOtpRequestModel.otpCode,
        )
        // The result goes through verifyLoginResponseMapper, and the resulting model is returned
        // to the caller.
        return otpService
            .verifyLoginOtp(headers, request)
            .let {
                verifyLoginResponseMapper
                    .mapResponse(it)
                    .unwrapOrThrow()
            }
    }

    override suspend fun changePhone(
        accessToken: String,
        changePhoneReq: ChangePhoneRequest
    ) {
        val reqDto = ChangePhoneReqDTO(
            newPhoneNumber = changePhoneReq.newPhoneNumber
        )

        // The response carries a Unit payload, so unitResMapper is used and nothing is returned.
        otpService.updatePhoneNumber(
            authorization = accessToken,
            changePhoneReqDTO = reqDto
        ).let { response ->
            unitResMapper
                .mapResponse(response)
                .unwrapOrThrow()
        }
    }
}
