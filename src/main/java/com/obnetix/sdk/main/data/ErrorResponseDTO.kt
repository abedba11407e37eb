/*
 * Error payload with numeric code, optional field errors, message and message key.
 */
package com.obnetix.sdk.main.data

import androidx.annotation.Keep

@Keep
data class ErrorResponseDTO(
    var code: Int,
    val fieldErrors: String?,
    val message: String,
    val messageKey: String
)
