/*
 * Retrofit endpoint for the OpenID Connect logout call. It posts form fields, and the caller
 * supplies the authorization and content-type header values.
 */
package com.obnetix.sdk.main.data.source.remote

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LogoutNetworkService {
    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    suspend fun logout(
        @Header("Authorization") accessToken: String,
        @Header("Content-Type") contentType: String,
        @FieldMap fieldMap: Map<String, String>,
    ): Response<Unit>
}
