/*
 * Declares the Retrofit endpoints for account mutations and e-statements. Each suspend call takes
 * the Authorization header value as a parameter and returns the raw Retrofit Response, so callers
 * must check the HTTP status and unwrap the body themselves. Mutation calls wrap their payload in
 * BaseFmaResponse, and e-statement calls in BaseDTO.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationDetailResponse
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationPeriodResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InternalService {

    /**
     * Paged listing: startDate and endDate go out as query strings, page and limit as integers,
     * and the reply holds a list of BankingTrxResponseDTO.
     */
    @GET("account/mutation/v3")
    suspend fun getMutation(
        @Header("Authorization") authorization: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Response<BaseFmaResponse<List<BankingTrxResponseDTO>>>

    /**
     * Looks up one transaction by category and reffNumber, the same fields that each
     * BankingTrxResponseDTO carries.
     */
    @GET("account/mutation-detail")
    suspend fun getMutationDetail(
        @Header("Authorization") authorization: String,
        @Query("category") category: String,
        @Query("reffNumber") reffNumber: String
    ): Response<BaseFmaResponse<MutationDetailResponse>>

    /**
     * Sends the request DTO as the POST body, and the reply carries the PDF link.
     */
    @POST("account/estatement/pdf")
    suspend fun getEstatementPdfLink(
        @Header("Authorization") authorization: String,
        @Body estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO
    ): Response<BaseDTO<EstatementPDFLinkDTO>>

    /**
     * Needs only the Authorization header and takes no query parameters.
     */
    @GET("account/estatement/period")
    suspend fun getEstatementPeriod(
        @Header("Authorization") authorization: String
    ): Response<BaseDTO<MutationPeriodResDTO>>

}
