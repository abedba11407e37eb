package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep

/**
 * Data Transfer Object for a user's personal info.
 */
@Keep
data class UserPiiResDTO(
    val id: String,
    val realm: String,
    val username: String?,
    val enabled: Boolean,
    val emailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val email: String? = null,
    val createdAt: String,
    val updatedAt: String
)
