/*
 * Serves the consent API through remote calls that fetch the consent content, submit a user's
 * consent and read a user's consent status. Each method passes the basic token and client id to
 * the consent network service. It maps the Retrofit response with one of two mappers and unwraps
 * the result with unwrapOrThrow. The accepted-response mapper handles both the submit call and the
 * status call, so both return a Boolean.
 */
package app.login.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.UserConsentSubmitReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import sdk.account.api.ConsentApi
import app.core.result.unwrapOrThrow

internal class UserConsentRemoteDataImpl(
    private val networkService: UserConsentNetworkService,
    private val contentResDTOMapper: RetrofitResMapper<BaseBankingDTO<UserConsentContentResDTO>, AppVersion2>,
    private val acceptedResDTOMapper: RetrofitResMapper<BaseBankingDTO<UserConsentAcceptedResDTO>, Boolean>,
) : ConsentApi {

    override suspend fun updateUserConsent(
        basicToken: String,
        userIdentifier: String,
        version: String,
        clientId: String,
    ): Boolean {
        // Only the user identifier and the version go into the request body. The basic token and
        // client id travel as separate arguments to the network call.
        val body = UserConsentSubmitReqDTO(
            userIdentifier,
            version,
        )

        // The response from the submit call is mapped to a Boolean by the accepted-response mapper
        // and then unwrapped.
        return acceptedResDTOMapper.mapResponse(
            networkService.setUserConsentSubmit(
                basicToken,
                clientId,
                body
            )
        ).unwrapOrThrow()
    }

    override suspend fun getContentUserConsent(
        basicToken: String,
        clientId: String,
    ): AppVersion2 {
        // The content response is mapped into an AppVersion2 and then unwrapped.
        return contentResDTOMapper.mapResponse(
            networkService.getContentUserConsent(
                basicToken,
                clientId
            )
        ).unwrapOrThrow()
    }

    override suspend fun getUserConsentStatus(
        basicToken: String,
        clientId: String,
        userIdentifier: String,
    ): Boolean {
        // This method reuses the same mapper as the submit call, so a status check yields the same
        // Boolean shape as a submission.
        return acceptedResDTOMapper.mapResponse(
            networkService.getUserConsentStatus(
                basicToken,
                clientId,
                userIdentifier
            )
        ).unwrapOrThrow()
    }
}
