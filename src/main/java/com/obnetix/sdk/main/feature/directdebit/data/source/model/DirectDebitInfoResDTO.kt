/*
 * Holds the direct-debit account details from a response: balance, sender and beneficiary account
 * holders and numbers, and the beneficiary's bank identifiers.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

/**
 * Every field defaults to null, so a value missing from the response stays null; balance is kept
 * as text, not a number.
 */
@Keep
data class DirectDebitInfoResDTO(
    val balance: String? = null,
    val beneficiaryAccountNumber: String? = null,
    val beneficiaryAccountHolderName: String? = null,
    val senderAccountHolderName: String? = null,
    val senderAccountNumber: String? = null,
    val beneficiaryBankName: String? = null,
    val beneficiaryBankSwiftCode: String? = null,
    val beneficiaryBankCode: String? = null
)
