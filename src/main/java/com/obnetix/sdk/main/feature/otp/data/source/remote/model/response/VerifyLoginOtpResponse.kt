package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import c7.c_2

/**
 * additionalInfo holds the tokens and may be null; check it before reading them.
 */
@Keep
data class VerifyLoginOtpResponse(
        @c_2("message")
    val message: String? = null,
        @c_2("additionalInfo")
    val additionalInfo: TokenVerifyLoginOtpResponse? = null
)
