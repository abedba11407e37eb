/*
 * Defines the two row kinds of a transaction list: a Header with a date label, and a Content with
 * one transaction's display fields.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.dto

sealed class BankingTrxResponseUI {
    data class Header(val date: String?) : BankingTrxResponseUI()
    /**
     * Content keeps both the formatted date text and the raw dateMillis, so headers come from the
     * text and details reformat the millis.
     */
    data class Content(
        val icon:Int?,
        val date: String?,
        val dateMillis: Long?,
        val amount: String?,
        val amountColor:Int?,
        val notes: String?,
        val category: String?,
        val reffNumber:String?,
        val keys: List<String?>?,
        val type: String?,
        val transactionId: String?,
        val hasDetail: Boolean?
    ) : BankingTrxResponseUI()
}
