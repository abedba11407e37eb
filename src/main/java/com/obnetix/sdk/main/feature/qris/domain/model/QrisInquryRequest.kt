/*
 * Request body for a QRIS inquiry. Gson writes qrString under that JSON key, and @Keep stops
 * shrinking from removing or renaming the class.
 */
package com.obnetix.sdk.main.feature.qris.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QrisInquryRequest(
    @field:SerializedName("qrString")
    val qrString: String? = null
)
