/*
 * Pairs a numeric code with an optional message, kept from shrinker removal.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class CodeResponse constructor(
    val code: Int,
    val message: String? = null,
)
