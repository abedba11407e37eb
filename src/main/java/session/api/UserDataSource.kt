/*
 * Declares suspending reads of user PII and credentials. The PII getters return their value
 * directly, while the credential and PIN queries wrap theirs in Result, and the PIN queries take
 * an authorization string.
 */
package session.api

import app.account2.BlockPinResponse
import app.account2.ClientCredentialRequest
import app.account2.UserPiiRes

import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Result

interface UserDataSource {
    suspend fun getUserPii(): UserPiiRes
    suspend fun getSyncedUserPii(): UserPiiRes
    suspend fun getCredential(credential: ClientCredentialRequest): Result<ClientCredentialResponse>
    suspend fun getCredential(): Result<ClientCredentialResponse>
    suspend fun getPinSetStatus(authorization: String): Result<Boolean>
    suspend fun getPinBlockStatus(authorization: String): Result<BlockPinResponse>
}
