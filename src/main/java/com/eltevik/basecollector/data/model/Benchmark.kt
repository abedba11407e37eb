/*
 * Holds one benchmark record in which every time, category, error and status code is a string,
 * with id defaulting to 0.
 */
package com.eltevik.basecollector.data.model

import androidx.annotation.Keep

@Keep
data class Benchmark(
    val id: Int = 0,
    val startCollectTime: String,
    val endCollectTime: String,
    val requestTime: String,
    val responseTime: String,
    val category: String,
    val error: String,
    val statusCode: String
)
