package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response untuk QRIS Transaction Detail
 */
@Keep
data class QrisTransactionDetailResponse(
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("additionalData") val additionalData: QrisAdditionalDataResponse? = null,
    @field:SerializedName("pinAttemptDetail") val pinAttemptDetail: QrisPinAttemptDetailResponse? = null,
    @field:SerializedName("uuid") val uuid: String? = null
)
