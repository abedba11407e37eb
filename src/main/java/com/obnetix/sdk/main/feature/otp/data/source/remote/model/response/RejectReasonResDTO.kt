/*
 * Reject reason whose code and message are both optional, defaulting to null.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
data class RejectReasonResDTO(
    val code: Int? = null,
    val message: String? = null,
)
