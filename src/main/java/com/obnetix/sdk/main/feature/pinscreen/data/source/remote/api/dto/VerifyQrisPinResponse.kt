package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep
import serialization.Column

/**
 * Fields default to null so absent keys still deserialize; the mappers supply fallbacks.
 */
@Keep
data class VerifyQrisPinResponse(
    @Column(value = "uuid")
    val uuid: String? = null,

    @Column(value = "pinAttemptDetail")
    val pinAttemptDetail: QrisPinAttemptDetail? = null
)
