package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response untuk PIN Attempt Detail dalam QRIS Transaction
 */
@Keep
data class QrisPinAttemptDetailResponse(
    @field:SerializedName("accountNumber") val accountNumber: String? = null,
    @field:SerializedName("hasReachedLimit") val hasReachedLimit: Boolean? = null,
    @field:SerializedName("attemptCount") val attemptCount: Int? = null,
    @field:SerializedName("isBlocked") val isBlocked: Boolean? = null,
    @field:SerializedName("blockType") val blockType: String? = null,
    @field:SerializedName("blockedAt") val blockedAt: Int? = null
)
