/*
 * Holds client credentials and tokens, each defaulting to an empty string.
 */
package com.obnetix.sdk.main.domain.dto

data class ClientCredentialResponse(
    val clientId: String = "",
    val clientSecret: String = "",
    val refreshToken: String = "",
    val accessToken: String = "",
    val scope: String = "",
)
