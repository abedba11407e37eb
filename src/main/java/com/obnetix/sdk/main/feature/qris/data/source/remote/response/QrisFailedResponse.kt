/*
 * Models a failed QRIS call, accepting either capitalisation of the message and data keys.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The data key is read into the same transaction-detail type as other QRIS responses.
 */
@Keep
data class QrisFailedResponse(
    val code: String? = null,
    @SerializedName(alternate = ["Message"], value = "message")
    val message: String? = null,
    @SerializedName(alternate = ["Data"], value = "data")
    val data: QrisTransactionDetailResponse? = null
)
