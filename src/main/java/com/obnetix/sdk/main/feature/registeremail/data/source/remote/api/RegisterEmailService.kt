/*
 * Retrofit declarations for two authenticated email calls: a POST that submits a new address and a
 * GET that asks for the verification email to be resent.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.request.ChangeEmailRequest
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface RegisterEmailService {
    /**
     * Both calls return the raw Response, so callers must check isSuccessful and read the body
     * themselves, since errors are not thrown.
     */
    @POST("users/email/change")
    suspend fun changeEmail(
        @Header("Authorization") authorization: String,
        @Body request: ChangeEmailRequest
    ): Response<ChangeEmailResponse>

    @GET("users/email/verification/resend")
    suspend fun resendEmailVerification(
        @Header("Authorization") authorization: String
    ): Response<BaseDTO<String>>
}
