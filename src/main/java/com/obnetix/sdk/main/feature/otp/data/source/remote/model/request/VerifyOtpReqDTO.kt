/*
 * Body for checking a registration OTP; the code is sent as an Int, not a string.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
data class VerifyOtpReqDTO(
    val phoneNumber: String,
    val otpCode: Int,
)
