/*
 * Request body that sends a PIN together with a uuid under the fixed JSON keys "pin" and "uuid".
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyQrisPinRequest(
    @SerializedName(value = "pin")
    val pin: String,

    @SerializedName(value = "uuid")
    val uuid: String
)
