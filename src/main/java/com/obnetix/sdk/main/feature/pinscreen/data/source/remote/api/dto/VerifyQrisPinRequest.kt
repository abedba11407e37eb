package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep
import serialization.Column

/**
 * The Column names fix the wire keys, so renaming the properties leaves them unchanged.
 */
@Keep
data class VerifyQrisPinRequest(
    @Column(value = "pin")
    val pin: String,

    @Column(value = "uuid")
    val uuid: String
)
