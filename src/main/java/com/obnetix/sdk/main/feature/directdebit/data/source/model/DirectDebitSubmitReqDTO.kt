/*
 * Holds the data for a direct debit submit request. Only notes has a default, so callers may omit
 * it, but they must still pass every nullable field explicitly.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class DirectDebitSubmitReqDTO(
    val amount: Long,
    val bankCode: String?,
    val bankName: String?,
    val creditAccountHolderName: String?,
    val creditAccountNumber: String?,
    val encCreditAccount: String?,
    val freeTransfer: Boolean,
    val notes: String = "",
    val transferType: String,
    val additionalInfo: Map<String, Any>?,
    val swiftCode: String?,
    val bifastTransferRequest: Map<String, Any>?,
    val accountStatementInfo: String?
)
