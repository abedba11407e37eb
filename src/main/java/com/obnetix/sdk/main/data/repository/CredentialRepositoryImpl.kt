/*
 * Joins the SDK's client id and secret with session tokens kept in local storage to build client
 * credentials, and calls remote endpoints for tokens, user PII and PIN status. The overload that
 * takes a request fetches tokens remotely, stores them locally, and then builds its response by
 * reading them back. Both PII getters use the stored access token and cache what the server
 * returns. The PIN checks take the authorization value from the caller and do not touch local
 * storage.
 */
package com.obnetix.sdk.main.data.repository

import local.InitSdkLocalData
import app.account2.BlockPinResponse
import app.account2.ClientCredentialRequest
import app.account2.UserPiiRes
import app.core.result.catchAsResult
import app.core.result.unwrapOrThrow
import com.obnetix.sdk.main.data.repository.source.local.CredentialLocalData
import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Result
import session.api.UserDataSource

class CredentialRepositoryImpl(
    private val localData: CredentialLocalData,
    private val remoteData: CredentialRemoteData,
    private val initSdkLocalData: InitSdkLocalData
) : UserDataSource {
    /**
     * A missing token makes unwrapOrThrow throw inside the catchAsResult block. Arguments go in
     * the order clientId, clientSecret, refreshToken, accessToken, which must match the
     * constructor's parameter order.
     */
    override suspend fun getCredential(): Result<ClientCredentialResponse> = catchAsResult {
        val clientId = initSdkLocalData.getClientId()
        val clientSecret = initSdkLocalData.getClientSecret()
        val accessToken = localData.getAccessToken().unwrapOrThrow()
        val refreshToken = localData.getRefreshToken().unwrapOrThrow()
        Result.Success(
            ClientCredentialResponse(clientId, clientSecret, refreshToken, accessToken)
        )
    }

    /**
     * This and getUserPii differ only in which remote call they make. Both throw on failure rather
     * than returning a Result, and both overwrite the cached PII with the fresh response.
     */
    override suspend fun getSyncedUserPii(): UserPiiRes {
        val accessToken = localData.getAccessToken().unwrapOrThrow()
        return remoteData.getSyncedUserPii(accessToken).also {
            localData.setUserPii(it)
        }
    }

    override suspend fun getUserPii(): UserPiiRes {
        val accessToken = localData.getAccessToken().unwrapOrThrow()
        return remoteData.getUserPii(accessToken).also {
            localData.setUserPii(it)
        }
    }

    /**
     * Steps run in order and stop at the first failure. If storing the refresh token fails, the
     * new access token has already been saved.
     */
    override suspend fun getCredential(credential: ClientCredentialRequest): Result<ClientCredentialResponse> = catchAsResult {
        val tokenResponse = remoteData.getTokens(credential).unwrapOrThrow()
        localData.setAccessTokenSession(tokenResponse.accessToken).unwrapOrThrow()
        localData.setRefreshTokenSession(tokenResponse.refreshToken).unwrapOrThrow()
        // The response is read back from local storage, so it reflects exactly what was stored.
        getCredential()
    }

    override suspend fun getPinBlockStatus(authorization: String): Result<BlockPinResponse> =
        remoteData.getPinCheckBlock(authorization)

    override suspend fun getPinSetStatus(authorization: String): Result<Boolean> =
        remoteData.getPinSetStatus(authorization)
}
