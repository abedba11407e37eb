/*
 * Gson model of an error body; KeycloakRetrofitResMapper reports its errorDescription, and both
 * fields default to empty strings.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KeycloakErrorDTO(
    @SerializedName("error")
    val error: String = "",
    @SerializedName("error_description")
    val errorDescription: String = ""
)
