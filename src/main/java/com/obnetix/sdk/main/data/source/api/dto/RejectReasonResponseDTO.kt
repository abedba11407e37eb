/*
 * Nullable code and message of a rejection; with no SerializedName, Gson matches keys by property
 * name.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class RejectReasonResponseDTO(
    val code: Int? = null,
    val message: String? = null
)
