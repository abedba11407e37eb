/*
 * Retrofit GET endpoints under pin/, each taking the Authorization header exactly as given. The
 * status endpoint wraps a Boolean in BaseDTO, while check-block returns its own DTO.
 */
package com.obnetix.sdk.main.data.source.remote.api

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.remote.api.dto.BlockPinResponseDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PinService {

    @GET("pin/check-block")
    suspend fun getCheckBlock(
        @Header("Authorization") authorization: String,
    ): Response<BlockPinResponseDTO>

    @GET("pin/status")
    suspend fun getStatus(
        @Header("Authorization") authorization: String,
    ): Response<BaseDTO<Boolean>>
}
