/*
 * Declares the Retrofit endpoints for KYC data, registration data, account setup, wallet balance,
 * device data and prefilled user submission. Each call is a suspend function that takes the
 * Authorization header value from the caller and returns a Retrofit Response. A non-success HTTP
 * code therefore comes back as a value to inspect rather than as a thrown exception. Replies are
 * wrapped in BaseBankingDTO or BaseDTO envelopes.
 */
package com.obnetix.sdk.main.feature.dradaro.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.PrefilledUserReqDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface BankingInternalService {

    @GET("users/kyc")
    suspend fun getCustomerKYCInfo(
        @Header("Authorization") authorization: String,
    ): Response<BaseBankingDTO<CustomerKYCResponseDTO>>

    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(
        @Header("Authorization") authorization: String,
    ): Response<BaseBankingDTO<ApplicantResponseDTO>>

    /**
     * Sends a POST with no body, so only the Authorization header identifies the request.
     */
    @POST("users/registration/setup-account")
    suspend fun checkOtpStatus(
        @Header("Authorization") authorization: String,
    ): Response<BaseDTO<String>>

    @GET("account/balance")
    suspend fun getObnetixWallet(
        @Header("Authorization") authorization: String,
    ): Response<BaseDTO<WalletResDTO>>

    /**
     * The request object is sent as the body by the configured converter.
     */
    @POST("users/device-data")
    suspend fun setIsEmulatorStatus(
        @Header("Authorization") authorization:String,
        @Body emuDeviceReqDTO: EmulatorDeviceReqDTO
    ): Response<BaseDTO<String>>

    @POST("users/pre-filled")
    suspend fun savePrefilledUser(
        @Header("Authorization") authorization: String,
        @Body prefilledUserReqDTO: PrefilledUserReqDTO
    ): Response<BaseBankingDTO<String>>
}
