/*
 * Holds the QR string, amount, tip and tip indicator for a QRIS posting under fixed JSON keys for
 * Gson, and is Parcelable so Android components can hand it along.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostingQrisRequest(
    @SerializedName("qrString")
    val qrString: String,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("tip")
    val tip: Long,
    @SerializedName("tipIndicator")
    val tipIndicator: String
) : Parcelable
