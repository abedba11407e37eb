/*
 * Carries a token response whose JSON keys, such as access_token or not-before-policy, map onto
 * camelCase fields through Gson SerializedName on the backing fields.
 */
package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson reads by
 * reflection; scope has no annotation, so it binds to the key scope unchanged.
 */
@Keep
data class TokenResponseDTO(
    @field:SerializedName("access_token")
    val accessToken: String,
    @field:SerializedName("expires_in")
    val expiresIn: Int,
    @field:SerializedName("refresh_expires_in")
    val refreshExpiresIn: Int,
    @field:SerializedName("refresh_token")
    val refreshToken: String,
    @field:SerializedName("token_type")
    val tokenType: String,
    @field:SerializedName("not-before-policy")
    val notBeforePolicy: String,
    @field:SerializedName("session_state")
    val sessionState: String,
    val scope: String
)
