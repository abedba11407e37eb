/*
 * Carries out a phone change by sending the new phone number and access token to the remote
 * service. It then maps the response to a string result.
 */
package otp.data.remote

import account.remote.ChangePhoneService2
import app.auth.model.ChangePhoneRequest
import app.core.result.unwrapOrThrow
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.request.ChangePhoneReqDTO

class ChangePhoneRemoteDataImpl(
    private val changePhoneService: ChangePhoneService,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
) : ChangePhoneService2 {
    override suspend fun changePhone(
        accessToken: String,
        changePhoneReq: ChangePhoneRequest
    ): String {
        // Only newPhoneNumber is taken from the request and wrapped in ChangePhoneReqDTO for the
        // checkPhoneNumber call.
        val res = changePhoneService.checkPhoneNumber(
            accessToken,
            ChangePhoneReqDTO(changePhoneReq.newPhoneNumber)
        )
        // The mapper's output is unwrapped here, so callers get a plain String and not a wrapped
        // result.
        return stringResMapper.mapResponse(res).unwrapOrThrow()
    }
}
