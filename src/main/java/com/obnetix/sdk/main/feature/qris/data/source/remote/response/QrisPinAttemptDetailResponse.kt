package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import c7.c_2

/**
 * Response untuk PIN Attempt Detail dalam QRIS Transaction
 */
@Keep
data class QrisPinAttemptDetailResponse(
    @field:c_2("accountNumber") val accountNumber: String? = null,
    @field:c_2("hasReachedLimit") val hasReachedLimit: Boolean? = null,
    @field:c_2("attemptCount") val attemptCount: Int? = null,
    @field:c_2("isBlocked") val isBlocked: Boolean? = null,
    @field:c_2("blockType") val blockType: String? = null,
    @field:c_2("blockedAt") val blockedAt: Int? = null
)
