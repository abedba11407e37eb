/*
 * Gets a fresh credential set by running the refresh-token grant against the token endpoint. The
 * client ID and secret are read from local SDK data. The raw Retrofit response goes through the
 * mapper and comes back as a CredentialRes.
 */
package com.obnetix.sdk.main.data.source.remote

import com.obnetix.sdk.main.data.source.TokenRemoteData
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import app.account2.CredentialRes
import local.InitSdkLocalData
import app.core.result.unwrapOrThrow

internal class TokenRemoteDataImpl(
    private val tokenNetworkService: TokenNetworkService,
    private val initSdkLocalData: InitSdkLocalData,
    private val tokenResMapper: KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes>,
) : TokenRemoteData {
    override suspend fun getNewToken(refreshToken: String): CredentialRes {
        // Refresh-token grant: the old refresh token and the stored client credentials are
        // exchanged for a new CredentialRes.
        val requestMapBody = mapOf(
            "refresh_token" to refreshToken,
            "client_id" to initSdkLocalData.getClientId(),
            "client_secret" to initSdkLocalData.getClientSecret(),
            "grant_type" to "refresh_token",
        )
        // The mapper converts the Retrofit response, and unwrapOrThrow turns that result into the
        // CredentialRes this method returns.
        return tokenResMapper.mapResponse(
            tokenNetworkService.getNewAccessToken(
                requestMapBody,
            ),
        ).unwrapOrThrow()
    }
}
