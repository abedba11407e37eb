/*
 * Retrofit endpoint that fetches the user's PII record, using the given Authorization header and
 * sending the sync flag as a query parameter.
 */
package com.obnetix.sdk.main.data.source.remote.api

import com.obnetix.sdk.main.data.source.remote.api.dto.UserPiiResDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface InternalAmarService {
    @GET("user/v1")
    suspend fun getUserPii(
        @Header("Authorization") authorization: String,
        @Query("sync") sync: Boolean,
    ): Response<UserPiiResDTO>
}
