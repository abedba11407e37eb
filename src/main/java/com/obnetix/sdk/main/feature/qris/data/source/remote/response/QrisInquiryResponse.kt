package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import c7.c_2

/**
 * Response untuk QRIS Inquiry
 */
@Keep
data class QrisInquiryResponse(
    @field:c_2("countryCode") val countryCode: String? = null,
    @field:c_2("merchantName") val merchantName: String? = null,
    @field:c_2("merchantCity") val merchantCity: String? = null,
    @field:c_2("postalCode") val postalCode: String? = null,
    @field:c_2("transactionCurrency") val transactionCurrency: String? = null,
    @field:c_2("transactionAmount") val transactionAmount: String? = null,
    @field:c_2("tipIndicator") val tipIndicator: String? = null,
    @field:c_2("tipValueFixed") val tipValueFixed: String? = null,
    @field:c_2("tipValuePercentage") val tipValuePercentage: String? = null,
    @field:c_2("merchantCriteria") val merchantCriteria: String? = null,
    @field:c_2("totalPaymentAmount") val totalPaymentAmount: Int? = null,
    @field:c_2("totalconvenience") val totalconvenience: Int? = null,
    @field:c_2("mpanPlaceHolder") val mpanPlaceHolder: String? = null,
    @field:c_2("acquirerName") val acquirerName: String? = null,
    @field:c_2("globalUniqueIdentifier") val globalUniqueIdentifier: String? = null,
    @field:c_2("merchantID") val merchantID: String? = null
)
