/*
 * Holds the sign-up fields sent as the registration request body, and email may be null.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote.model

import androidx.annotation.Keep

@Keep
data class RegisterReqDTO(
    val email: String?,
    val phoneNumber: String,
    val password: String
)
