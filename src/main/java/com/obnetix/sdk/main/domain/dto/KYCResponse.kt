/*
 * Carries only a KYC request id, kept from shrinker removal.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class KYCResponse(
    val requestId: String,
)
