package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import serialization.Column

/**
 * The wire key is "requestid", not the property name.
 */
@Keep
data class KYCResponseDTO(
    @Column("requestid")
    val requestId: String
)
