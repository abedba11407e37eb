package com.obnetix.sdk.main.feature.qris.domain.model

import androidx.annotation.Keep
import c7.c_2

@Keep
data class QrisInquryRequest(
    @field:c_2("qrString")
    val qrString: String? = null
)
