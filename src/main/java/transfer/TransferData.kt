/*
 * Immutable record of one transfer between a debit and a credit account. It holds the amount and
 * cost as Long values, and creation and update dates kept as raw strings with no parsing. It also
 * carries reference and trace identifiers, a status string and an optional free-form map. No
 * checks run on construction, so any values given are stored as they stand.
 */
package transfer

/**
 * Data-class equality and hashing cover all 26 properties, including the contents of
 * additionalInfo. Two records with the same uuid that differ in any other field compare unequal.
 */
data class TransferData(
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
) {
    /**
     * Lists all 26 properties in declaration order under the TransferDataRes label; a missing
     * additionalInfo prints as null.
     */
    override fun toString() =
        "TransferDataRes(amount=$amount, code=$code, cost=$cost, createdDate=$createdDate, " +
            "creditAccountBankCode=$creditAccountBankCode, creditAccountBankName=$creditAccountBankName, " +
            "creditAccountHolderName=$creditAccountHolderName, creditAccountNumber=$creditAccountNumber, " +
            "debitAccountBank=$debitAccountBank, debitAccountHolderName=$debitAccountHolderName, " +
            "debitAccountNumber=$debitAccountNumber, debitAddress=$debitAddress, freeTransfer=$freeTransfer, " +
            "hostReferenceNumber=$hostReferenceNumber, message=$message, notes=$notes, " +
            "sourceChannel=$sourceChannel, status=$status, travestRCDesc=$travestRCDesc, " +
            "travestRcode=$travestRcode, travestReffNumber=$travestReffNumber, " +
            "travestTraceNumber=$travestTraceNumber, type=$type, updatedDate=$updatedDate, uuid=$uuid, " +
            "additionalInfo=$additionalInfo)"
}
