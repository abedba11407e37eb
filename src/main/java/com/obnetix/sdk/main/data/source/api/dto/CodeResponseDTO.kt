/*
 * Pairs an integer code with an optional message, nested inside other response types.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class CodeResponseDTO (
    val code : Int,
    val message : String? = null
)
