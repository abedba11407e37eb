/*
 * Attempt state returned for a PIN check: counter, block flag, block type and time, and match
 * result. Every field is nullable, so callers must handle omitted keys.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class PinResponse(
    @field:SerializedName("attemptCount")
    val attemptCount: Int? = null,
    @field:SerializedName("blockType")
    val blockType: String? = null,
    @field:SerializedName("blockedAt")
    val blockedAt: Long? = null,
    @field:SerializedName("isBlocked")
    val isBlocked: Boolean? = null,
    @field:SerializedName("isPinMatch")
    val isPinMatch: Boolean? = null
)
