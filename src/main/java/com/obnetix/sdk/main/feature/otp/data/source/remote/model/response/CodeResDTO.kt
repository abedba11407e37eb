/*
 * Status object made of an integer code and an optional message.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
data class CodeResDTO(
    val code: Int,
    val message: String? = null,
)
