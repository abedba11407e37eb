package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response untuk QRIS Inquiry
 */
@Keep
data class QrisInquiryResponse(
    @field:SerializedName("countryCode") val countryCode: String? = null,
    @field:SerializedName("merchantName") val merchantName: String? = null,
    @field:SerializedName("merchantCity") val merchantCity: String? = null,
    @field:SerializedName("postalCode") val postalCode: String? = null,
    @field:SerializedName("transactionCurrency") val transactionCurrency: String? = null,
    @field:SerializedName("transactionAmount") val transactionAmount: String? = null,
    @field:SerializedName("tipIndicator") val tipIndicator: String? = null,
    @field:SerializedName("tipValueFixed") val tipValueFixed: String? = null,
    @field:SerializedName("tipValuePercentage") val tipValuePercentage: String? = null,
    @field:SerializedName("merchantCriteria") val merchantCriteria: String? = null,
    @field:SerializedName("totalPaymentAmount") val totalPaymentAmount: Int? = null,
    @field:SerializedName("totalconvenience") val totalconvenience: Int? = null,
    @field:SerializedName("mpanPlaceHolder") val mpanPlaceHolder: String? = null,
    @field:SerializedName("acquirerName") val acquirerName: String? = null,
    @field:SerializedName("globalUniqueIdentifier") val globalUniqueIdentifier: String? = null,
    @field:SerializedName("merchantID") val merchantID: String? = null
)
