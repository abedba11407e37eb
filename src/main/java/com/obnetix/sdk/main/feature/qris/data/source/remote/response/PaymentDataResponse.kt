package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import serialization.Column

@Keep
data class PaymentDataResponse(
    @Column("transactionCurrency")
    val transactionCurrency: String? = null,

    @Column("merchantCity")
    val merchantCity: String? = null,

    @Column("mpanPlaceHolder")
    val mpanPlaceHolder: String? = null,

    @Column("postalCode")
    val postalCode: String? = null,

    @Column("globalUniqueIdentifier")
    val globalUniqueIdentifier: String? = null,

    @Column("merchantName")
    val merchantName: String? = null,

    @Column("merchantCriteria")
    val merchantCriteria: String? = null,

    @Column("merchantID")
    val merchantID: String? = null,

    @Column("countryCode")
    val countryCode: String? = null,

    @Column("transactionAmount")
    val transactionAmount: String? = null,

    @Column("tipValuePercentage")
    val tipValuePercentage: String? = null,

    @Column("tipIndicator")
    val tipIndicator: String? = null,

    @Column("totalPaymentAmount")
    val totalPaymentAmount: Int? = null,

    @Column("totalconvenience")
    val totalConvenience: Int? = null,

    @Column("acquirerName")
    val acquirerName: String? = null,

    @Column("tipValueFixed")
    val tipValueFixed: String? = null,
)
