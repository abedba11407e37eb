package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import c7.c_2

/**
 * waitingPeriod defaults to null, so callers must handle it being absent.
 */
@Keep
data class AskLoginOtpResponse(
    @c_2("waitingPeriod")
    val waitingPeriod: Int? = null
)
