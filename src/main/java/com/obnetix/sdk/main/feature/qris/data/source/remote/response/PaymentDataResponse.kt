/*
 * Holds payment details parsed from a JSON response, with Gson filling each nullable property from
 * the key named in its SerializedName annotation.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves its value null. The lowercase key
 * totalconvenience maps onto totalConvenience. transactionAmount arrives as text, while both
 * totals are Int. Keep stops shrinking from renaming or removing members that Gson reads.
 */
@Keep
data class PaymentDataResponse(
    @SerializedName("transactionCurrency")
    val transactionCurrency: String? = null,

    @SerializedName("merchantCity")
    val merchantCity: String? = null,

    @SerializedName("mpanPlaceHolder")
    val mpanPlaceHolder: String? = null,

    @SerializedName("postalCode")
    val postalCode: String? = null,

    @SerializedName("globalUniqueIdentifier")
    val globalUniqueIdentifier: String? = null,

    @SerializedName("merchantName")
    val merchantName: String? = null,

    @SerializedName("merchantCriteria")
    val merchantCriteria: String? = null,

    @SerializedName("merchantID")
    val merchantID: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = null,

    @SerializedName("transactionAmount")
    val transactionAmount: String? = null,

    @SerializedName("tipValuePercentage")
    val tipValuePercentage: String? = null,

    @SerializedName("tipIndicator")
    val tipIndicator: String? = null,

    @SerializedName("totalPaymentAmount")
    val totalPaymentAmount: Int? = null,

    @SerializedName("totalconvenience")
    val totalConvenience: Int? = null,

    @SerializedName("acquirerName")
    val acquirerName: String? = null,

    @SerializedName("tipValueFixed")
    val tipValueFixed: String? = null,
)
