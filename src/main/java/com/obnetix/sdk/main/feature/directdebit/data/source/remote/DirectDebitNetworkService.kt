/*
 * Declares the suspend Retrofit calls the direct debit flow uses to read KYC, registration,
 * balance and PIN status data and to run the inquiry and submit steps. Every call takes the
 * Authorization value as a parameter and sends it unchanged, so any scheme prefix must already be
 * in the string. Results come back as Response wrappers, so callers check the HTTP status and body
 * themselves. Paths are relative and resolve against the base URL of whichever Retrofit instance
 * builds the service.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitReqDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface DirectDebitNetworkService {
    @GET("users/kyc")
    suspend fun getCustomerKYCInfo(@Header("Authorization") token: String): Response<BaseBankingDTO<CustomerKYCResponseDTO>>

    @GET("direct-debit/info")
    suspend fun getDirectDebitInfo(@Header("Authorization") token: String): Response<DirectDebitInfoResDTO>

    @POST("direct-debit/inquiry")
    suspend fun getDirectDebitInquiry(@Header("Authorization") token: String, @Body directDebitInquiryReqDTO: DirectDebitInquiryReqDTO): Response<DirectDebitInquiryResDTO>

    /**
     * Submit also sends a separate signature header supplied by the caller, and its body is
     * wrapped in BaseDTO, unlike the inquiry reply.
     */
    @POST("direct-debit/submit")
    suspend fun getDirectDebitSubmit(@Header("Authorization") token: String,@Header("signature") signature: String, @Body directDebitSubmitReqDTO: DirectDebitSubmitReqDTO): Response<BaseDTO<DirectDebitSubmitResDTO>>

    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(
        @Header("Authorization") accessToken: String
    ):Response<BaseBankingDTO<ApplicantResponseDTO>>

    @GET("account/balance")
    suspend fun getObnetixWallet(@Header("Authorization") accessToken: String): Response<BaseDTO<WalletResDTO>>

    @GET("pin/status")
    suspend fun getStatus(
        @Header("Authorization") accessToken: String,
    ): Response<BaseDTO<Boolean>>
}
