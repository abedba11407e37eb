/*
 * Request body for pin/set, sending the new PIN with the password.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class SetPinRequestDTO(
    val pin: String,
    val password: String
)
