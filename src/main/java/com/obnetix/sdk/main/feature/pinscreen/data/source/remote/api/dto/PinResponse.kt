package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * Every field is nullable, so a missing key stays null instead of becoming false or zero.
 */
@Keep
internal data class PinResponse(
    @field:Column("attemptCount")
    val attemptCount: Int? = null,
    @field:Column("blockType")
    val blockType: String? = null,
    @field:Column("blockedAt")
    val blockedAt: Long? = null,
    @field:Column("isBlocked")
    val isBlocked: Boolean? = null,
    @field:Column("isPinMatch")
    val isPinMatch: Boolean? = null
)
