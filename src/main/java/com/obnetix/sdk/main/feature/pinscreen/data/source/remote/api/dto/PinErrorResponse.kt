package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * Parsed from error bodies, with the message taken from "message" or "Message".
 */
@Keep
internal data class PinErrorResponse(
    @field:Column(value = "message", alternate = ["Message"])
    val message: String? = null,
    val code: String? = null,
    @field:Column("data")
    val data: PinAttemptDetail? = null
)
