/*
 * Sends an email verification request for an access token through the network service and maps the
 * response to a Result, rethrowing the error when the mapped result is an error.
 */
package app.login.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import sdk.account.api.EmailVerificationApi

internal class CheckEmailRemoteDataImpl(
    private val networkService: CheckEmailNetworkService,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
) : EmailVerificationApi {

    /**
     * Any non-error result, including success, fails the safe cast and is dropped, so the call
     * simply returns.
     */
    override suspend fun sendEmailVerification(accessToken: String) {
        // The mapped result is unwrapped so that a failure reaches the caller as an exception.
        (stringResMapper.mapResponse(networkService.sendEmailVerification(accessToken)) as? Result.Error)?.let { throw it.error }
    }
}
