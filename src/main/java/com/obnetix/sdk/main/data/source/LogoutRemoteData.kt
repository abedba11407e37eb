/*
 * Declares a suspend logout call that takes both the access and refresh tokens.
 */
package com.obnetix.sdk.main.data.source

interface LogoutRemoteData {
    suspend fun logout(accessToken: String, refreshToken: String)
}
