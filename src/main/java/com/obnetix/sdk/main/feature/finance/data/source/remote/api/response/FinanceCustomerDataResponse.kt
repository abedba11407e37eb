/*
 * Pairs the applicant id with that applicant's offer from customer data.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class FinanceCustomerDataResponse(
    val applicantId: String,
    val offer: FinanceOfferResponse,
)
