/*
 * Retrofit posts the given map as form fields to the OpenID Connect token path under the client's
 * base URL, returning the raw Response.
 */
package com.obnetix.sdk.main.data.source.remote.api

import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KeycloakService {
    @POST("protocol/openid-connect/token")
    @FormUrlEncoded
    suspend fun getTokens(
        @FieldMap fieldMap: Map<String, String>
    ): Response<TokenResponseDTO>
}
