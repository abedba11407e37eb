package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import c7.c_2

/**
 * requestId is non-null and has no default, unlike most fields in these responses.
 */
@Keep
data class KYCResDTO(
    @c_2("requestid")
    val requestId: String,
)
