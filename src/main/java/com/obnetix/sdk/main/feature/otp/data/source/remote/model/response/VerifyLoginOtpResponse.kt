/*
 * Wraps a verification message and the token payload under "additionalInfo"; either may be absent
 * and then stays null.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyLoginOtpResponse(
        @SerializedName("message")
    val message: String? = null,
        @SerializedName("additionalInfo")
    val additionalInfo: TokenVerifyLoginOtpResponse? = null
)
