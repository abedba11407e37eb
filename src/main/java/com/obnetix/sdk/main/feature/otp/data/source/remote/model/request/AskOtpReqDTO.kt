/*
 * Body holding only the phone number; @Keep preserves its Gson key name.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
data class AskOtpReqDTO(
    val phoneNumber: String,
)
