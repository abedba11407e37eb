package app.analytics3

import app.account2.BlockPinResponse
import app.account2.UserPiiRes
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Result

interface CredentialsProvider {

    suspend fun getSession(): Result<BlockPinResponse>

    suspend fun isAuthorized(): Result<Boolean>

    /**
     * By default this does not ask for a refresh. Pass true to request one.
     * With the default false, the stored credential is returned without a second request.
     */
    suspend fun getCredentials(withRequest: Boolean = false): Result<ClientCredentialResponse>

    suspend fun getUserPii(): Result<UserPiiRes>
}
