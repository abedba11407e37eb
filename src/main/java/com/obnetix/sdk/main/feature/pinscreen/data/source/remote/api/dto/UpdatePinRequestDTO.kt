/*
 * Request body for pin/update carrying the current and replacement PIN.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class UpdatePinRequestDTO(
    val currentPin: String,
    val newPin: String
)
