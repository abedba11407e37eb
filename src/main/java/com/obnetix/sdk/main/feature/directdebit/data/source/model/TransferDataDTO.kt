/*
 * Describes a submitted transfer's credit and debit sides. Unlike the request, amount is an Int
 * rather than a Long, and every field is non-null.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class TransferDataDTO(
    val amount: Int,
    val creditAccountBankCode: String,
    val creditAccountBankName: String,
    val creditAccountHolderName: String,
    val creditAccountNumber: String,
    val debitAccountBank: String,
    val debitAccountHolderName: String,
    val debitAccountNumber: String,
    val debitAddress: String,
    val freeTransfer: Boolean,
    val notes: String,
    val type: String
)
