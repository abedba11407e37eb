package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import c7.c_2

/**
 * Every field defaults to null, so a missing token stays null instead of failing construction.
 */
@Keep
data class TokenVerifyLoginOtpResponse(
    @c_2("accessToken")
    val accessToken: String? = null,
    @c_2("isSameDevice")
    val isSameDevice: Boolean? = null,
    @c_2("refreshToken")
    val refreshToken: String? = null,
)
