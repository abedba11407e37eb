/*
 * Generic envelope that pairs a result payload of type T with a timeIn string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class BaseDTO<T>(
    val result: T,
    val timeIn: String,
)
