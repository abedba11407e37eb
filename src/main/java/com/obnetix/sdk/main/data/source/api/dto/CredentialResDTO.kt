package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import c7.c_2

/**
 * expiresIn and refreshExpiresIn are Ints, and every field is non-null with no default.
 */
@Keep
data class CredentialResDTO(
    @c_2("access_token") val accessToken: String,
    @c_2("expires_in") val expiresIn: Int,
    @c_2("refresh_expires_in") val refreshExpiresIn: Int,
    @c_2("refresh_token") val refreshToken: String,
    @c_2("token_type") val tokenType: String,
    @c_2("not-before-policy") val notBeforePolicy: String,
    @c_2("session_state") val sessionState: String,
    val scope: String
)
