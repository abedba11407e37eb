package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import c7.c_2

/**
 * Response untuk QRIS Transaction Detail
 */
@Keep
data class QrisTransactionDetailResponse(
    @field:c_2("status") val status: String? = null,
    @field:c_2("additionalData") val additionalData: QrisAdditionalDataResponse? = null,
    @field:c_2("pinAttemptDetail") val pinAttemptDetail: QrisPinAttemptDetailResponse? = null,
    @field:c_2("uuid") val uuid: String? = null
)
