package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * Nested under "data" and null when no attempt details are sent.
 */
@Keep
internal data class PinAttemptDetail(
    @field:Column("pinAttemptDetail")
    val pinAttemptDetail: PinResponse? = null
)
