/*
 * Carries a verification flag that Gson reads from the JSON key isverified.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeycloakInfoResDTO(
    @SerializedName("isverified")
    val isEmailVerified: Boolean
)
