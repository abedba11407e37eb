/*
 * Retrofit interface that posts form-encoded field maps to the OpenID Connect token and logout
 * endpoints, returning Call objects that the caller must execute or enqueue.
 */
package com.obnetix.sdk.main.token.authenticator

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Network service to refresh the token and log out the user
 */
interface AuthenticatorNetworkService {
    /**
     * Only the supplied field map is sent here, and no headers are added.
     */
    @POST("protocol/openid-connect/token")
    @FormUrlEncoded
    fun getNewAccessToken(
        @FieldMap requestMapBody: Map<String, String>
    ): Call<CredentialResDTO>

    /**
     * The caller passes the raw Authorization and Content-Type header strings, and the response
     * body is left untyped as Any.
     */
    @POST("protocol/openid-connect/logout")
    @FormUrlEncoded
    fun logoutUser(
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @FieldMap requestMapBody: Map<String, String>
    ):Call<Any>
}
