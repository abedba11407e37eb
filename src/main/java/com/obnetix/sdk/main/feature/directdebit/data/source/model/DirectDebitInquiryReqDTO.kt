/*
 * Carries a direct-debit inquiry request naming the beneficiary bank and account, encCreditAccount
 * and the transfer type.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

/**
 * No field has a default, so every argument must be passed, though each may be null.
 */
@Keep
data class DirectDebitInquiryReqDTO(
    val bankCode: String?,
    val creditAccountNumber: String?,
    val encCreditAccount: String?,
    val swiftCode: String?,
    val transferType: String?
)
