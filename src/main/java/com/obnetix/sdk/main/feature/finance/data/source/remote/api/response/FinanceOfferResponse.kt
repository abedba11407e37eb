/*
 * Holds an offer's capital, amount and status, with amounts as whole numbers.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class FinanceOfferResponse(
    val capital: Long,
    val amount: Long,
    val status: String,
)
