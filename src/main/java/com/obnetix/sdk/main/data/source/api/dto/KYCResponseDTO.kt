/*
 * Holds the request identifier that Gson reads from the JSON key requestid.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KYCResponseDTO(
    @SerializedName("requestid")
    val requestId: String
)
