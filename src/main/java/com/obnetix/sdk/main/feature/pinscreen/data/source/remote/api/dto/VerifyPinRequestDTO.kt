/*
 * Request body for pin/verify, carrying only the entered PIN.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class VerifyPinRequestDTO(
    val pin: String
)
