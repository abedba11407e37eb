/*
 * Nullable code and message; @Keep stops shrinkers renaming or removing it.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep

@Keep
data class RejectReasonResponse(
    val code: Int? = null,
    val message: String? = null,
)
