/*
 * Declares reading the Keycloak user id, storing a token pair and fetching new credentials.
 */
package session.api

import app.account2.CredentialRes

interface TokenStore {
    fun getKeycloakUserId(): String
    suspend fun updateUserData(accessToken: String, refreshToken: String)
    suspend fun getNewToken(): CredentialRes
}
