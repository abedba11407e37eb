/*
 * Declares suspend remote calls that exchange a ClientCredentialRequest for tokens and that fetch
 * user PII, PIN-set status and PIN block state with an authorization string.
 */
package com.obnetix.sdk.main.data.repository.source.remote

import app.account2.BlockPinResponse
import app.account2.ClientCredentialRequest
import app.account2.UserPiiRes
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Result

interface CredentialRemoteData {

    suspend fun getTokens(clientCredential: ClientCredentialRequest): Result<ClientCredentialResponse>
    /**
     * Both PII calls return UserPiiRes directly rather than a Result wrapper.
     */
    suspend fun getUserPii(authorization: String): UserPiiRes
    suspend fun getSyncedUserPii(authorization: String): UserPiiRes
    suspend fun getPinSetStatus(authorization: String): Result<Boolean>
    suspend fun getPinCheckBlock(authorization: String): Result<BlockPinResponse>
}
