/*
 * Holds nullable direct debit inquiry fields: dormancy flags, limits and an untyped data map.
 */
package directdebit

data class DirectDebitInquiryRes(
    val beneficiaryName: String?,
    val isReceiverDormant: Boolean?,
    val isSenderDormant: Boolean?,
    val limitLeft: Long?,
    val maxDailyLimit: Long?,
    val bifastInquiryData: Map<String, Any>?,
)
