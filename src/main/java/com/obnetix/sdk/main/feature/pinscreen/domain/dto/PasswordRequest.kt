/*
 * Carries one password string; @Keep stops shrinking from renaming it.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.dto

import androidx.annotation.Keep

@Keep
data class PasswordRequest(
    val password: String,
)
