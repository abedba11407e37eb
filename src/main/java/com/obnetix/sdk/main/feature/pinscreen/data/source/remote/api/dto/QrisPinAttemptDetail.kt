/*
 * Public counterpart of the internal PinResponse with the same five serialized keys in another
 * order; each field defaults to null when its key is absent.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QrisPinAttemptDetail(
    @field:SerializedName("attemptCount")
    val attemptCount: Int? = null,
    @field:SerializedName("isBlocked")
    val isBlocked: Boolean? = null,
    @field:SerializedName("blockType")
    val blockType: String? = null,
    @field:SerializedName("blockedAt")
    val blockedAt: Long? = null,
    @field:SerializedName("isPinMatch")
    val isPinMatch: Boolean? = null
)
