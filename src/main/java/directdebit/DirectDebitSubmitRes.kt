/*
 * Pairs a submitted transfer's details with its transfer UUID. Both fields are non-null.
 */
package directdebit

data class DirectDebitSubmitRes(
    val transferData: TransferDataRes,
    val transferUUID: String
)
