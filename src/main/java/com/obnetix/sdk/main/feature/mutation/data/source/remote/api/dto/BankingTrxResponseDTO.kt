/*
 * Maps one entry of the list that getMutation returns, with every property nullable and null by
 * default. The key transactionID fills transactionId, and category and reffNumber are the values
 * getMutationDetail takes.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankingTrxResponseDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("date") val date: Long? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("hasDetail") val hasDetail: Boolean? = null,
    @SerializedName("reffNumber") val reffNumber: String? = null,
    @SerializedName("transactionID") val transactionId: String? = null,
)
