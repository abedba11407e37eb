/*
 * Keeps the session tokens in ObnetixSession and reads claims from the access token JWT.
 * Refreshing trades the stored refresh token for new ones and writes them back through
 * updateUserData, which also updates the email-verified flag.
 */
package com.obnetix.sdk.main.data.repository

import app.account2.CredentialRes
import com.auth0.android.jwt.JWT
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.TokenRemoteData
import session.api.TokenStore

class TokenRepositoryImpl(
    private val tokenRemoteData: TokenRemoteData,
    private val session: ObnetixSession
) : TokenStore {

    override fun getKeycloakUserId(): String {
        val jwt = JWT(session.accessToken)
        // Returns an empty string when the token has no "sub" claim. A malformed token makes the
        // JWT constructor throw.
        return jwt.claims["sub"]?.asString() ?: ""
    }

    /**
     * The new tokens are saved to the session before being returned, so later calls use them.
     */
    override suspend fun getNewToken(): CredentialRes {
        val refreshToken = session.refreshToken
        val newToken = tokenRemoteData.getNewToken(refreshToken)

        updateUserData(
            accessToken = newToken.accessToken,
            refreshToken = newToken.refreshToken
        )

        return newToken
    }

    override suspend fun updateUserData(accessToken: String, refreshToken: String) {
        session.accessToken = accessToken
        session.refreshToken = refreshToken

        val jwt = JWT(accessToken)
        // Defaults to false when the claim is missing.
        session.isEmailVerified = jwt.claims["email_verified"]?.asBoolean() ?: false
    }
}
