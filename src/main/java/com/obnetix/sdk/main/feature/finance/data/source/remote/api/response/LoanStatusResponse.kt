/*
 * Holds a loan status string and a debt total that defaults to 0 when omitted.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class LoanStatusResponse(
    val status: String,
    val totalInDebt: Long = 0
)
