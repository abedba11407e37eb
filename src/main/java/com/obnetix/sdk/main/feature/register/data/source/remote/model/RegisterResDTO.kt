/*
 * Carries the access and refresh tokens returned inside the registration response.
 */
package com.obnetix.sdk.main.feature.register.data.source.remote.model

import androidx.annotation.Keep

@Keep
data class RegisterResDTO(

    val accessToken: String = "",

    val refreshToken: String = ""

)
