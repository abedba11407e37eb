/*
 * PIN error body; message reads either "message" or "Message", code maps by its property name, and
 * any missing key stays null.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class PinErrorResponse(
    @field:SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null,
    val code: String? = null,
    @field:SerializedName("data")
    val data: PinAttemptDetail? = null
)
