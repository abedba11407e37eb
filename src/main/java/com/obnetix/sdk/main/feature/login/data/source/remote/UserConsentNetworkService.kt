/*
 * Retrofit interface for user consent calls. Each call puts a client id in the URL path and is
 * authorised by an Authorization header. One GET fetches the consent content version. A second GET
 * reads whether a given partner customer has accepted. A POST submits consent to that same
 * customer path. Responses are wrapped in BaseBankingDTO rather than the BaseDTO used by the login
 * services.
 */
package com.obnetix.sdk.main.feature.login.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.feature.login.data.source.model.request.UserConsentSubmitReqDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentAcceptedResDTO
import com.obnetix.sdk.main.feature.login.data.source.model.response.UserConsentContentResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserConsentNetworkService {
    /**
     * The CLIENT_ID path segment is filled from clientId, which Retrofit URL-encodes by default.
     */
    @GET("embedded-funding-registration/consent/{CLIENT_ID}/content/v1")
    suspend fun getContentUserConsent(
        @Header("Authorization") authorization: String,
        @Path("CLIENT_ID") clientId: String,
    ) : Response<BaseBankingDTO<UserConsentContentResDTO>>

    /**
     * Uses the same path as the POST below, but the partner customer id goes in the query string.
     */
    @GET("embedded-funding-registration/consent/{CLIENT_ID}/customer/v1")
    suspend fun getUserConsentStatus(
        @Header("Authorization") authorization: String,
        @Path("CLIENT_ID") clientId: String,
        @Query("partnerCustomerId") partnerCustomerId: String,
    ) : Response<BaseBankingDTO<UserConsentAcceptedResDTO>>

    /**
     * The consent is sent in the request body, and the reply reuses UserConsentAcceptedResDTO, so
     * callers read the accepted flag directly.
     */
    @POST("embedded-funding-registration/consent/{CLIENT_ID}/customer/v1")
    suspend fun setUserConsentSubmit(
        @Header("Authorization") authorization: String,
        @Path("CLIENT_ID") clientId: String,
        @Body userConsentSubmitReqDTO: UserConsentSubmitReqDTO,
    ) : Response<BaseBankingDTO<UserConsentAcceptedResDTO>>
}
