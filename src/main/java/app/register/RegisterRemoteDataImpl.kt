/*
 * Performs the registration and authentication-status network calls, running each inside
 * catchAsResultSuspend so the caller receives a Result. Registration reads the client id and
 * secret from local SDK data as headers, maps the domain request to its DTO and maps the response
 * back. The status check maps a plain string response and turns it into an AuthenticationState.
 */
package app.register

import local.InitSdkLocalData
import app.core.result.catchAsResultSuspend
import app.core.result.unwrapOrThrow
import app.register.dto.RegisterReq
import app.register.dto.RegisterRes
import com.obnetix.sdk.main.data.enums.AuthenticationState
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import register.RegisterRemoteData

class RegisterRemoteDataImpl(
    private val registerNetworkService: RegisterNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val authenticationNetworkService: AuthenticationNetworkService,
    private val reqMapper: Mapper<RegisterReq, RegisterReqDTO>,
    private val resMapper: RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>,
    private val stringResponseMapper: RetrofitResMapper<BaseDTO<String>, String>
) : RegisterRemoteData {

    override suspend fun register(request: RegisterReq): Result<RegisterRes> =
        catchAsResultSuspend {
            // The headers are rebuilt on every call from the values stored in initSdkLocalData.
            val headers = hashMapOf(
                "x-client-id"     to initSdkLocalData.getClientId(),
                "x-client-secret" to initSdkLocalData.getClientSecret()
            )
            // The request is mapped to its DTO before sending, and the response is mapped back to
            // RegisterRes.
            registerNetworkService.register(headers, reqMapper.map(request))
                .run(resMapper::mapResponse)
        }

    override suspend fun checkAuthenticatedUser(identifier: String): Result<AuthenticationState> =
        catchAsResultSuspend {
            // unwrapOrThrow gives the mapped status text, so the state below is chosen only when
            // the mapped response was unwrapped without throwing.
            val status = authenticationNetworkService.checkAuthenticatedUser(identifier).run(stringResponseMapper::mapResponse).unwrapOrThrow()
            // The status must equal "OTP verified", ignoring case, to give EXISTING_USER; "otp
            // VERIFIED" matches, but "OTP verified." or any other text such as "OTP sent" gives
            // NEW_USER.
            val state = when {
                status.equals("OTP verified", ignoreCase = true) -> AuthenticationState.EXISTING_USER
                else -> AuthenticationState.NEW_USER
            }
            Result.Success(state)
        }
}
