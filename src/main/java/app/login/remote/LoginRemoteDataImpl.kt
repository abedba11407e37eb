/*
 * Serves the login API by calling the login network service and mapping each response into a
 * domain value. Both methods pass the Retrofit response through a response mapper and then call
 * unwrapOrThrow, returning the plain value. Only login needs the client credentials kept in local
 * SDK data. The OTP status check uses just the access token.
 */
package app.login.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.LoginResDTO
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq
import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import sdk.account.api.LoginApi
import app.core.result.unwrapOrThrow
import local.InitSdkLocalData
import java.util.HashMap

internal class LoginRemoteDataImpl(
    private val loginNetworkService: LoginNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val loginReqMapper: Mapper<LoginReq, LoginReqDTO>,
    private val loginResMapper: RetrofitResMapper<BaseDTO<LoginResDTO>, LoginRes>,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
    private val deviceFreeResMapper: RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean>,
) : LoginApi {

    override suspend fun login(loginReq: LoginReq): LoginRes {
        // The domain request is mapped to its DTO form first, because the network service accepts
        // only the DTO.
        val dto = loginReqMapper.map(loginReq)
        // A fresh header map is built on every call, and the client id and secret are read from
        // local SDK data at call time rather than held by this class.
        val header = HashMap<String, String>().apply {
            put("x-client-id", initSdkLocalData.getClientId())
            put("x-client-secret", initSdkLocalData.getClientSecret())
        }
        val response = loginNetworkService.login(header, dto)
        // The mapper turns the raw response into a result, and unwrapOrThrow yields the LoginRes.
        return loginResMapper.mapResponse(response).unwrapOrThrow()
    }

    override suspend fun checkOtpStatus(accessToken: String): String {
        val response = loginNetworkService.checkOtpStatus(accessToken)
        // The server's answer arrives as a string body and is returned unchanged after mapping and
        // unwrapping.
        return stringResMapper.mapResponse(response).unwrapOrThrow()
    }
}
