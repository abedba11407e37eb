/*
 * Network contract for getting new credentials from a refresh token and for ending a session; both
 * calls may throw IOException.
 */
package token.authenticator

import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import java.io.IOException

interface AuthenticatorRepository {
    @Throws(IOException::class)
    fun refreshCredentials(refreshToken: String): CredentialResDTO?

    @Throws(IOException::class)
    fun logout(accessToken: String, refreshToken: String): Boolean
}
