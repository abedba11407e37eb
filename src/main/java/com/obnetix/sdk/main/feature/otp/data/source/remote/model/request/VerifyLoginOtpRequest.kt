package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep
import c7.c_2

/**
 * otpCode is an Int, so a code entered as "012345" is sent as 12345.
 */
@Keep
data class VerifyLoginOtpRequest(
    
    @c_2("feature")
    val feature: String,
    
    @c_2("identifier")
    val identifier: String,
    
    @c_2("otpCode")
    val otpCode: Int
)
