/*
 * Wraps one page of transaction items; data may be null.
 */
package app.mutation.model

data class BankingTrxPagingResponse(
    val data: List<BankingTrxResponse>?
) {

    override fun toString(): String = "BankingTrxPagingResponse(data=$data)"
}
