/*
 * Holds the deposit interest rate, given as a percent.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class DepositResponse(val interestRatePercent: Double)
