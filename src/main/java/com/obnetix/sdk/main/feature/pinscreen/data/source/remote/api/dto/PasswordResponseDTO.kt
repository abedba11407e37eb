/*
 * Reply body of pin/verify-password, reporting whether the password matched.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto

import androidx.annotation.Keep

@Keep
data class PasswordResponseDTO(
    val isPasswordMatch: Boolean
)
