package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import serialization.Column

/**
 * Read by KeycloakRetrofitResMapper, which passes on only errorDescription.
 */
@Keep
data class KeycloakErrorDTO(
    @Column("error")
    val error: String = "",
    @Column("error_description")
    val errorDescription: String = ""
)
