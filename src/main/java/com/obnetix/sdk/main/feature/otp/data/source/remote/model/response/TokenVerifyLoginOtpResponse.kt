/*
 * Token payload after login OTP verification: access and refresh tokens plus a same-device flag,
 * all nullable, so callers check each before use.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenVerifyLoginOtpResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("isSameDevice")
    val isSameDevice: Boolean? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
)
