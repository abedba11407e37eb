/*
 * Declares a suspending Retrofit call that posts a registration request body with caller-supplied
 * headers and returns the response wrapping a RegisterResDTO.
 */
package com.obnetix.sdk.main.feature.register.data.network

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface RegisterNetworkService {

    /**
     * Returning Response means non-2xx statuses arrive as values rather than as thrown exceptions.
     */
    @POST("users/registration/first-phase")
    suspend fun register(
        @HeaderMap headers: Map<String, String>,
        @Body registerReqDTO: RegisterReqDTO
    ): Response<BaseDTO<RegisterResDTO>>

}
