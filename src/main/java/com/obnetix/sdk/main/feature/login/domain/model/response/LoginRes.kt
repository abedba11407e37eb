package com.obnetix.sdk.main.feature.login.domain.model.response

/**
 * A login answer: the tokens when the login is complete, whether this device is the one the
 * account last used, and whether the login still needs an OTP.
 */
data class LoginRes(
    val accessToken: String?,
    val refreshToken: String?,
    val isSameDevice: Boolean?,
    val otpRequired: Boolean?
)
