package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import serialization.Column

/**
 * The wire key "isverified" fills isEmailVerified.
 */
@Keep
data class KeycloakInfoResDTO(
    @Column("isverified")
    val isEmailVerified: Boolean
)
