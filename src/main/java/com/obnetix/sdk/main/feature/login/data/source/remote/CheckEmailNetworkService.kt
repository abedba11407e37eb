/*
 * Retrofit interface with one suspend call that asks the server to resend the email verification.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface CheckEmailNetworkService {
    /**
     * The caller passes the whole Authorization header value, because nothing is added to it here.
     */
    @GET("users/email/verification/resend")
    suspend fun sendEmailVerification(
        @Header("Authorization") accessToken: String
    ) : Response<BaseDTO<String>>
}
