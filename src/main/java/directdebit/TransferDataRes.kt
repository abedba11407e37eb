/*
 * Holds a transfer's credit and debit account details, amount, notes and type. Unlike the info and
 * inquiry responses, every field is non-null.
 */
package directdebit

data class TransferDataRes(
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
