/*
 * Wraps loan settings around a nested LoanAmountResponse holding the amount.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class LoanSettingResponse(
    val loanAmount: LoanAmountResponse
)
