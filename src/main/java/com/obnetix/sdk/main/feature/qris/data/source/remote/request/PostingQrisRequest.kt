package com.obnetix.sdk.main.feature.qris.data.source.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import c7.c_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PostingQrisRequest(
    @c_2("qrString")
    val qrString: String,
    @c_2("amount")
    val amount: Long,
    @c_2("tip")
    val tip: Long,
    @c_2("tipIndicator")
    val tipIndicator: String
) : Parcelable
