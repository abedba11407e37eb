/*
 * Holds the outcome of a PIN check: the match flag, the wrong-attempt count, and whether and when
 * a block applied.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class VerifyPinResponseDTO(
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int,
)
