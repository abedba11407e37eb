package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * The alternates accept both "data"/"Data" and "time"/"Time" spellings.
 */
@Keep
internal data class BaseBankingDTO<T>(
    @Column(value = "data", alternate = ["Data"])
    val data: T,
    @Column(value = "time", alternate = ["Time"])
    val time: String,
)
