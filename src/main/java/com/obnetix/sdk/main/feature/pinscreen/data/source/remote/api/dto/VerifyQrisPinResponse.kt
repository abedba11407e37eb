/*
 * Response body holding a uuid and the attempt details. Both default to null, so either may be
 * absent, and the mappers read the details only through safe calls.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyQrisPinResponse(
    @SerializedName(value = "uuid")
    val uuid: String? = null,

    @SerializedName(value = "pinAttemptDetail")
    val pinAttemptDetail: QrisPinAttemptDetail? = null
)
