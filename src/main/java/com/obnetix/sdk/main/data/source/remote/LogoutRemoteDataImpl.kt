/*
 * Logs the user out by posting the refresh token and the stored client credentials to the logout
 * endpoint. The response is then passed to the mapper.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.source.LogoutRemoteData
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import local.InitSdkLocalData

internal class LogoutRemoteDataImpl(
    private val logoutNetworkService: LogoutNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val unitResDTOMapper: KeycloakRetrofitResMapper<Unit, Unit>,
) : LogoutRemoteData {
    /**
     * The accessToken goes into the Authorization header exactly as given, so the caller must
     * include any scheme prefix.
     */
    override suspend fun logout(accessToken: String, refreshToken: String) {
        unitResDTOMapper.mapResponse(
            response = logoutNetworkService.logout(
                accessToken = accessToken,
                contentType = "application/x-www-form-urlencoded",
                fieldMap = getRequestMapBody(
                    refreshToken,
                ),
            ),
        )
    }

    /**
     * Holds the same refresh-token and client fields as the token refresh body, but without
     * grant_type.
     */
    fun getRequestMapBody(refreshToken: String) = mapOf(
        "refresh_token" to refreshToken,
        "client_id" to initSdkLocalData.getClientId(),
        "client_secret" to initSdkLocalData.getClientSecret(),
    )
}
