package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep
import json.Column

@Keep
internal data class TokenResponseDTO(
    @field:Column("access_token")
    val accessToken: String,
    @field:Column("expires_in")
    val expiresIn: Int,
    @field:Column("refresh_expires_in")
    val refreshExpiresIn: Int,
    @field:Column("refresh_token")
    val refreshToken: String,
    @field:Column("token_type")
    val tokenType: String,
    @field:Column("not-before-policy")
    val notBeforePolicy: String,
    @field:Column("session_state")
    val sessionState: String,
    val scope: String
)
