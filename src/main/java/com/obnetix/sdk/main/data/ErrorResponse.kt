package com.obnetix.sdk.main.data

import androidx.annotation.Keep

/**
 * ErrorResponse data class for error mapping
 *
 * @property codeRes is the status code of the response
 * @property messageRes is the message description of the response
 * @constructor Create custom error message
 */
@Keep
data class ErrorResponse(
    val codeRes: String,
    val messageRes: String
)
