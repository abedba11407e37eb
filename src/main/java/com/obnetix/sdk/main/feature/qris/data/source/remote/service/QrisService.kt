/*
 * Declares the Retrofit endpoints for a QRIS payment flow: an inquiry that posts a request body,
 * an account-info lookup, a payment posting, and a status check keyed by uuid. Every call is a
 * suspend function that takes the Authorization header value exactly as the caller supplies it.
 * Each returns the raw Retrofit Response wrapping BaseFmaResponse, so callers must check the HTTP
 * status and a possibly null body themselves.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.service

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.AccountInfoResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.PostingQrisResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisInquiryResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime, and the relative paths below resolve against the
 * base URL of the Retrofit instance that creates it.
 */
interface QrisService {
    /**
     * The request body type comes from the domain model package, not the remote request package
     * used by postingQris.
     */
    @POST("qris/field")
    suspend fun getQrisInquiry(
        @Header("Authorization") authorization: String,
        @Body body: QrisInquryRequest
    ): Response<BaseFmaResponse<QrisInquiryResponse>>

    @GET("account/info")
    suspend fun getAccountInfo(
        @Header("Authorization") authorization: String
    ): Response<BaseFmaResponse<AccountInfoResponse>>

    @POST("qris/posting")
    suspend fun postingQris(
        @Header("Authorization") authorization: String,
        @Body postingQrisRequest: PostingQrisRequest
    ): Response<BaseFmaResponse<PostingQrisResponse>>

    /**
     * Retrofit substitutes uuid into the {uuid} segment and URL-encodes it by default, so a slash
     * in the value cannot add extra path segments.
     */
    @GET("qris/check/{uuid}")
    suspend fun checkTransactionStatus(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Response<BaseFmaResponse<QrisTransactionDetailResponse>>
}
