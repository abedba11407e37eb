/*
 * Error payload carrying a string code, a message and a timeIn string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class ErrorResDTO(
    val code: String,
    val message: String,
    val timeIn: String
)
