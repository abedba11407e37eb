/*
 * Holds an error payload of a numeric code, a message key and a message, visible only inside this
 * module.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
internal data class AmarErrorDTO(
    val code: Int,
    val messageKey: String,
    val message: String,
)
