/*
 * Declares the Retrofit endpoints for setting, changing and verifying a PIN, checking a password,
 * verifying a QRIS PIN and polling a QRIS transaction. Every method is a suspend call that takes
 * the raw Authorization header value and returns a Retrofit Response, so callers read the HTTP
 * status and body themselves instead of getting an exception on non-2xx codes. The paths are
 * relative and resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinRequest
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.PasswordRequest
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PinService {
    /**
     * Set and update declare Response<Unit>, so success is judged by the status code alone.
     */
    @POST("pin/set")
    suspend fun postSet(
        @Header("Authorization") authorization: String,
        @Body data: SetPinRequestDTO
    ): Response<Unit>

    @POST("pin/update")
    suspend fun postUpdate(
        @Header("Authorization") authorization: String,
        @Body data: UpdatePinRequestDTO
    ): Response<Unit>

    @POST("pin/verify")
    suspend fun postVerify(
        @Header("Authorization") authorization: String,
        @Body data: VerifyPinRequestDTO
    ): Response<VerifyPinResponseDTO>

    @POST("pin/verify-password")
    suspend fun verifyPassword(
        @Header("Authorization") authorization: String,
        @Body data: PasswordRequest
    ): Response<PasswordResponseDTO>

    /**
     * Only the two QRIS calls wrap their payload in BaseFmaResponse.
     */
    @POST("qris/verify")
    suspend fun postQrisVerify(
        @Header("Authorization") authorization: String,
        @Body data: VerifyQrisPinRequest
    ): Response<BaseFmaResponse<VerifyQrisPinResponse>>

    /**
     * The uuid argument fills the {uuid} path segment and is URL-encoded by Retrofit.
     */
    @GET("qris/check/{uuid}")
    suspend fun checkQrisStatus(
        @Header("Authorization") authorization: String,
        @Path("uuid") uuid: String
    ): Response<BaseFmaResponse<QrisTransactionDetailResponse>>
}
