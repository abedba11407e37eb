/*
 * Holds one transfer's details for display: Long amount and cost, debit and credit account
 * parties, status and message texts, reference and trace numbers, and dates kept as strings.
 * additionalInfo is the only nullable field, an open map of untyped values.
 */
package app.pin.model

data class TransferDataResUI(
    val amount: Long,
    val code: String,
    val cost: Long,
    val createdDate: String,
    val creditAccountBankCode: String,
    val creditAccountBankName: String,
    val creditAccountHolderName: String,
    val creditAccountNumber: String,
    val debitAccountBank: String,
    val debitAccountHolderName: String,
    val debitAccountNumber: String,
    val debitAddress: String,
    val freeTransfer: Boolean,
    val hostReferenceNumber: String,
    val message: String,
    val notes: String,
    val sourceChannel: String,
    val status: String,
    val travestRCDesc: String,
    val travestRcode: String,
    val travestReffNumber: String,
    val travestTraceNumber: String,
    val type: String,
    val updatedDate: String,
    val uuid: String,
    val additionalInfo: Map<String, Any>?
)
