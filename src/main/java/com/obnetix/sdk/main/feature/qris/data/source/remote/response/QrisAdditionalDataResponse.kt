/*
 * Holds the extra details of a QRIS payment as Gson reads them from a JSON response. Every
 * property is nullable and defaults to null, so any key missing from the payload stays null. Most
 * values are kept as strings, including paymentAmount and convenienceFee, while amount and tip are
 * read as Int.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QrisAdditionalDataResponse(
    @SerializedName("paymentDateTime") val paymentDateTime: String? = null,
    @SerializedName("acquirerName") val acquirerName: String? = null,
    @SerializedName("merchantName") val merchantName: String? = null,
    @SerializedName("merchantLocation") val merchantLocation: String? = null,
    @SerializedName("merchantPAN") val merchantPAN: String? = null,
    @SerializedName("terminalID") val terminalID: String? = null,
    @SerializedName("issuerName") val issuerName: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("customerPAN") val customerPAN: String? = null,
    @SerializedName("reffID") val reffID: String? = null,
    @SerializedName("paymentAmount") val paymentAmount: String? = null,
    @SerializedName("convenienceFee") val convenienceFee: String? = null,
    @SerializedName("fundSource") val fundSource: String? = null,
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("tip") val tip: Int? = null,
    @SerializedName("tipValuePercentage") val tipValuePercentage: String? = null
)
