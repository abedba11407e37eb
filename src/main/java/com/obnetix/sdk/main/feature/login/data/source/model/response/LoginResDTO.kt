/*
 * Login response model in which every field is nullable and defaults to null, so callers must
 * handle a missing value.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
data class LoginResDTO(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val isSameDevice: Boolean? = null,
    val otpLogin: Boolean? = null
)
