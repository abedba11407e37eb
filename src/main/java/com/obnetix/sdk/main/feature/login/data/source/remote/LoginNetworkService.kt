/*
 * Retrofit interface for the login flow: a login POST with caller-supplied headers, and two calls
 * authorised by an Authorization header value. Each suspend call returns the raw Retrofit Response
 * wrapping a BaseDTO, so callers check the HTTP status and unwrap the body themselves.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface LoginNetworkService {
    /**
     * Headers arrive as a map, so the caller decides every header sent with this request.
     */
    @POST("users/login/v2")
    suspend fun login(
        @HeaderMap headers: Map<String, String>,
        @Body loginReqDTO: LoginReqDTO
    ) : Response<BaseDTO<LoginResDTO>>

    /**
     * POST with no request body to the account setup path; the reply payload is a plain string.
     */
    @POST("users/registration/setup-account")
    suspend fun checkOtpStatus(
        @Header("Authorization") authorization: String
    ) : Response<BaseDTO<String>>

    /**
     * GET whose DeviceFreeResDTO flag reports whether the device is free.
     */
    @GET("users/deviceid/check")
    suspend fun checkDeviceFree(
        @Header("Authorization") authorization: String
    ) : Response<BaseDTO<DeviceFreeResDTO>>
}
