package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import serialization.Column

/**
 * The key "paymentData" maps to paymentDataResponse. Every field defaults to null when its key is
 * absent.
 */
@Keep
data class PostingQrisResponse(
    @Column("amount")
    val amount: Int? = null,

    @Column("debitAccount")
    val debitAccount: String? = null,

    @Column("qrString")
    val qrString: String? = null,

    @Column("paymentData")
    val paymentDataResponse: PaymentDataResponse? = null,

    @Column("tip")
    val tip: Int? = null,

    @Column("uuid")
    val uuid: String? = null
)
