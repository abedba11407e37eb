/*
 * Response to a login OTP request; a missing "waitingPeriod" key leaves it null.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AskLoginOtpResponse(
    @SerializedName("waitingPeriod")
    val waitingPeriod: Int? = null
)
