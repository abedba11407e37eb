/*
 * Holds the pinAttemptDetail object nested under data in PinErrorResponse, null when absent.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class PinAttemptDetail(
    @field:SerializedName("pinAttemptDetail")
    val pinAttemptDetail: PinResponse? = null
)
