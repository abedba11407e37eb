/*
 * Sends an email verification request for the given access token through the check-email network
 * service. It then passes the Retrofit response to the string response mapper to fulfil the email
 * verification API.
 */
package app.login.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import sdk.account.api.EmailVerificationApi

internal class CheckEmailRemoteDataImpl(
    private val networkService: CheckEmailNetworkService,
    private val stringResMapper: RetrofitResMapper<BaseDTO<String>, String>,
) : EmailVerificationApi {

    override suspend fun sendEmailVerification(accessToken: String) {
        stringResMapper.mapResponse(networkService.sendEmailVerification(accessToken))
    }
}
