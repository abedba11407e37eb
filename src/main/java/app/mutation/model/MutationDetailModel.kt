/*
 * Describes the detail of one mutation: the debit and credit account sides, amount, reference and
 * optional additional info, each nullable.
 */
package app.mutation.model

/**
 * additionalInfo nests an AdditionalInfoMutationModel, whose own toString is embedded when this
 * object is printed.
 */
data class MutationDetailModel(
    val additionalInfo: AdditionalInfoMutationModel?,
    val amount: Long?,
    val creditAccountBank: String?,
    val creditAccountHolderName: String?,
    val creditAccountNumber: String?,
    val debitAccountBank: String?,
    val debitAccountHolderName: String?,
    val debitAccountNumber: String?,
    val notes: String?,
    val reffNumber: String?,
    val transactionDate: String?,
    val transferType: String?,
) {

    /**
     * Renders all twelve properties in constructor order; transactionDate stays a raw String here,
     * unlike the Long date in BankingTrxResponse.
     */
    override fun toString(): String = "MutationDetailModel(" +
            "additionalInfo=$additionalInfo, " +
            "amount=$amount, " +
            "creditAccountBank=$creditAccountBank, " +
            "creditAccountHolderName=$creditAccountHolderName, " +
            "creditAccountNumber=$creditAccountNumber, " +
            "debitAccountBank=$debitAccountBank, " +
            "debitAccountHolderName=$debitAccountHolderName, " +
            "debitAccountNumber=$debitAccountNumber, " +
            "notes=$notes, " +
            "reffNumber=$reffNumber, " +
            "transactionDate=$transactionDate, " +
            "transferType=$transferType" +
            ")"
}
