/*
 * Holds a token grant: access and refresh tokens with their lifetimes, token type, session state
 * and scope.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys, including the hyphenated not-before-policy key,
 * onto camelCase properties.
 */
@Keep
data class CredentialResDTO(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("not-before-policy") val notBeforePolicy: String,
    @SerializedName("session_state") val sessionState: String,
    val scope: String
)
