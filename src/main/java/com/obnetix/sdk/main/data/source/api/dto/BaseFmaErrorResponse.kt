package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * Both fields default to null, so an error body missing either still parses.
 */
@Keep
data class BaseFmaErrorResponse(
    val code: String? = null,
    @Column(value = "message", alternate = ["Message"])
    val message: String? = null,
)
