/*
 * Wraps a payload of type T with an optional string code and message.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class BaseFmaResponse<T>(
    val code: String? = null,
    val message: String? = null,
    val data: T? = null
)
