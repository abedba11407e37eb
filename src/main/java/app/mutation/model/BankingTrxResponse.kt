/*
 * Describes one banking transaction entry in which every field may be null, so callers must handle
 * a missing type, amount or identifier.
 */
package app.mutation.model

data class BankingTrxResponse(
    val type: String?,
    val date: Long?,
    val amount: Long?,
    val notes: String?,
    val category: String?,
    val createdAt: String?,
    val hasDetail: Boolean?,
    val reffNumber: String?,
    val transactionId: String?
) {

    /**
     * Prints all nine properties in constructor order, showing null for absent ones.
     */
    override fun toString(): String = "BankingTrxResponse(" +
            "type=$type, " +
            "date=$date, " +
            "amount=$amount, " +
            "notes=$notes, " +
            "category=$category, " +
            "createdAt=$createdAt, " +
            "hasDetail=$hasDetail, " +
            "reffNumber=$reffNumber, " +
            "transactionId=$transactionId" +
            ")"
}
