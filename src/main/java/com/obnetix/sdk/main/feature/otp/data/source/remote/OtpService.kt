/*
 * Declares Retrofit calls for registration OTP, prefilled users, device data and phone updates,
 * plus version-two login OTP calls. The registration calls take one Authorization value and pass
 * it on unchanged. The login calls take a header map that the caller builds in full. Each suspend
 * call returns a Retrofit Response, so callers check the HTTP status and the wrapper themselves.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskLoginOtpRequest
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.AskOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyLoginOtpRequest
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.VerifyOtpReqDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskLoginOtpResponse
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.AskOtpResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.VerifyLoginOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OtpService {
    /**
     * The phone number sent here matches the field that verifyOtp later pairs with the code.
     */
    @POST("users/registration/otp/send")
    suspend fun requestOtp(
        @Header("Authorization") authorization: String,
        @Body askOtpReqDTO: AskOtpReqDTO,
    ): Response<BaseDTO<AskOtpResDTO>>

    @POST("users/registration/otp/verify")
    suspend fun verifyOtp(
        @Header("Authorization") authorization: String,
        @Body verifyOtpReqDTO: VerifyOtpReqDTO,
    ): Response<BaseDTO<String>>

    /**
     * This is the only call in this interface whose result is wrapped in BaseBankingDTO.
     */
    @POST("users/pre-filled")
    suspend fun savePrefilledUser(
        @Header("Authorization") authorization: String,
        @Body prefilledUserReqDTO: PrefilledUserReqDTO,
    ): Response<BaseBankingDTO<String>>

    @POST("users/device-data")
    suspend fun setIsEmulatorStatus(
        @Header("Authorization") authorization: String,
        @Body emuDeviceReqDTO: EmulatorDeviceReqDTO,
    ): Response<BaseDTO<String>>

    /**
     * Uses the same ChangePhoneReqDTO as ChangePhoneService but posts to users/phone/update. Its
     * Unit payload means only the wrapper fields carry meaning.
     */
    @POST("users/phone/update")
    suspend fun updatePhoneNumber(
        @Header("Authorization") authorization: String,
        @Body changePhoneReqDTO: ChangePhoneReqDTO,
    ): Response<BaseDTO<Unit>>

    /**
     * Every entry in the map becomes a request header, so the caller must put any Authorization
     * value into the map itself.
     */
    @POST("users/otp/send/v2")
    suspend fun requestLoginOtp(
        @HeaderMap headers: Map<String, String>,
        @Body askLoginOtpRequest: AskLoginOtpRequest,
    ): Response<BaseDTO<AskLoginOtpResponse>>

    @POST("users/otp/verify/v2")
    suspend fun verifyLoginOtp(
        @HeaderMap headers: Map<String, String>,
        @Body verifyLoginOtpRequest: VerifyLoginOtpRequest,
    ): Response<BaseDTO<VerifyLoginOtpResponse>>

}
