package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * Same keys as PinResponse, kept as its own type for QRIS verify. Missing keys stay null.
 */
@Keep
internal data class QrisPinAttemptDetail(
    @field:Column("attemptCount")
    val attemptCount: Int? = null,
    @field:Column("isBlocked")
    val isBlocked: Boolean? = null,
    @field:Column("blockType")
    val blockType: String? = null,
    @field:Column("blockedAt")
    val blockedAt: Long? = null,
    @field:Column("isPinMatch")
    val isPinMatch: Boolean? = null
)
