/*
 * Maps a QRIS posting response that nests the payment details under the paymentData key.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The paymentDataResponse property reads the key paymentData, and each field stays null when its
 * key is absent.
 */
@Keep
data class PostingQrisResponse(
    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("debitAccount")
    val debitAccount: String? = null,

    @SerializedName("qrString")
    val qrString: String? = null,

    @SerializedName("paymentData")
    val paymentDataResponse: PaymentDataResponse? = null,

    @SerializedName("tip")
    val tip: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null
)
