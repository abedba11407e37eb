/*
 * Holds one transaction's detail fields as display text, each defaulting to empty.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.dto

data class BankingTrxDetailResponseUI(
    val date: String? = "",
    val amount: String? = "",
    val notes: String? = "",
    val category: String? = "",
    val type: String? = "",
)
