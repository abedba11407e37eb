/*
 * Declares one suspending Retrofit call that posts to the account-setup registration path.
 */
package com.obnetix.sdk.main.feature.register.data.network

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthenticationNetworkService {

    /**
     * Sends no body, and the caller supplies the full Authorization header value.
     */
    @POST("users/registration/setup-account")
    suspend fun checkAuthenticatedUser(
        @Header("Authorization") authorization: String,
    ): Response<BaseDTO<String>>

}
