package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import c7.c_2

/**
 * Kept from shrinking. Every property is nullable with a null default, so an instance with no
 * arguments is valid and callers must handle any value being absent.
 */
@Keep
internal data class MutationDetailResponse(
    @c_2("additionalInfo")
    val additionalInfo: AdditionalInfoMutationResponse? = null,
    @c_2("amount")
    val amount: Long? = null,
    @c_2("creditAccountBank")
    val creditAccountBank: String? = null,
    @c_2("creditAccountHolderName")
    val creditAccountHolderName: String? = null,
    @c_2("creditAccountNumber")
    val creditAccountNumber: String? = null,
    @c_2("debitAccountBank")
    val debitAccountBank: String? = null,
    @c_2("debitAccountHolderName")
    val debitAccountHolderName: String? = null,
    @c_2("debitAccountNumber")
    val debitAccountNumber: String? = null,
    @c_2("notes")
    val notes: String? = null,
    @c_2("reffNumber")
    val reffNumber: String? = null,
    @c_2("transactionDate")
    val transactionDate: String? = null,
    @c_2("transferType")
    val transferType: String? = null
)
