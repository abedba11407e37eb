/*
 * Response carrying a verification code and waiting period, both non-null integers.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
data class AskOtpResDTO(
    val verificationCode: Int,
    val waitingPeriod: Int,
)
