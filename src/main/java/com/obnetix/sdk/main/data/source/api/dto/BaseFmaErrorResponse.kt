/*
 * Error body with a nullable code and message. The message is read from either a message or a
 * Message field.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BaseFmaErrorResponse(
    val code: String? = null,
    @SerializedName(value = "message", alternate = ["Message"])
    val message: String? = null,
)
