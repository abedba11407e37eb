/*
 * Gson model of one transaction's details. Each property is bound to its JSON key by
 * @SerializedName and defaults to null, so a missing key simply leaves that property null. Because
 * every parameter has a default, the class also gets a no-argument constructor.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MutationDetailResponse(
    @SerializedName("additionalInfo")
    val additionalInfo: AdditionalInfoMutationResponse? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("creditAccountBank")
    val creditAccountBank: String? = null,
    @SerializedName("creditAccountHolderName")
    val creditAccountHolderName: String? = null,
    @SerializedName("creditAccountNumber")
    val creditAccountNumber: String? = null,
    @SerializedName("debitAccountBank")
    val debitAccountBank: String? = null,
    @SerializedName("debitAccountHolderName")
    val debitAccountHolderName: String? = null,
    @SerializedName("debitAccountNumber")
    val debitAccountNumber: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("reffNumber")
    val reffNumber: String? = null,
    @SerializedName("transactionDate")
    val transactionDate: String? = null,
    @SerializedName("transferType")
    val transferType: String? = null
)
