/*
 * Declares a suspend call that exchanges a refresh token for a CredentialRes.
 */
package com.obnetix.sdk.main.data.source

import app.account2.CredentialRes

interface TokenRemoteData {
    suspend fun getNewToken(refreshToken: String): CredentialRes
}
