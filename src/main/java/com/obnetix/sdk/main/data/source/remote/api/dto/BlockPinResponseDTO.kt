/*
 * Holds a block-status response: a nullable block type, a timestamp and a blocked flag.
 */
package com.obnetix.sdk.main.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class BlockPinResponseDTO(
    val blockType: String?,
    val blockedAt: Long,
    val isBlocked: Boolean
)
