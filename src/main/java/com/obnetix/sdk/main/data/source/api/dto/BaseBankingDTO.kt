/*
 * Generic banking envelope that pairs a payload of type T with a time string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BaseBankingDTO<T>(
    @SerializedName(value = "data", alternate = ["Data"])
    val data: T,
    @SerializedName(value = "time", alternate = ["Time"])
    val time: String,
)
