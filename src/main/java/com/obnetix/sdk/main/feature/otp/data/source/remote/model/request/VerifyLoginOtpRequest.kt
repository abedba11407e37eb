/*
 * Body for login OTP verification. otpCode is serialized as a JSON number, so a code written 0123
 * is sent as 123.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyLoginOtpRequest(
    
    @SerializedName("feature")
    val feature: String,
    
    @SerializedName("identifier")
    val identifier: String,
    
    @SerializedName("otpCode")
    val otpCode: Int
)
