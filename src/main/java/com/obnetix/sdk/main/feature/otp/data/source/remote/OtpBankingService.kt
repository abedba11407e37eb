/*
 * Holds two Retrofit calls for applicant registration. Each is authorized only by the
 * Authorization header and sends no body. Results come back inside a Retrofit Response, so HTTP
 * errors reach the caller as values, not exceptions.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OtpBankingService {

    @POST("users/registration/applicants/id")
    suspend fun createApplicantData(
        @Header("Authorization") authorization: String
    ): Response<BaseDTO<String>>

    /**
     * Unlike the POST above, this result is wrapped in BaseBankingDTO rather than BaseDTO.
     */
    @GET("users/registration/data")
    suspend fun getApplicantRegistrationData(
        @Header("Authorization") authorization: String
    ): Response<BaseBankingDTO<ApplicantResDTO>>

}
