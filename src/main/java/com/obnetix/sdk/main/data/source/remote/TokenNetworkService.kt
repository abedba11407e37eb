/*
 * Retrofit endpoint for the OpenID Connect token request. The caller supplies every form field in
 * the map, including grant_type.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenNetworkService {
    @FormUrlEncoded
    @POST("protocol/openid-connect/token")
    suspend fun getNewAccessToken(
        @FieldMap requestMapBody: Map<String, String>,
    ): Response<CredentialResDTO>
}
