/*
 * Describes PIN check state in an error reply: block type and time, blocked flag, match flag and
 * wrong-attempt count.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class PinErrorResponseDTO(
    val blockType: String,
    val blockedAt: Long,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long,
)
