/*
 * Declares one Retrofit call that posts a new phone number to users/phone/change with the caller's
 * Authorization value and returns the string result inside BaseDTO.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChangePhoneService {
    @POST("users/phone/change")
    suspend fun checkPhoneNumber(
        @Header("Authorization") authorization: String,
        @Body changePhoneReqDTO: ChangePhoneReqDTO,
    ): Response<BaseDTO<String>>
}
