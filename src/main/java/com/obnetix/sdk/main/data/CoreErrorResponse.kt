/*
 * Error holder pairing an optional code and message, both defaulting empty, with a display type.
 */
package com.obnetix.sdk.main.data

import androidx.annotation.Keep

@Keep
data class CoreErrorResponse(
    var code: String? = "",
    var message: String? = "",
    var errorType: ErrorResponseType,
)
