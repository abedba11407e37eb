/*
 * Holds the KYC request identifier, read from the JSON key "requestid".
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KYCResDTO(
    @SerializedName("requestid")
    val requestId: String,
)
