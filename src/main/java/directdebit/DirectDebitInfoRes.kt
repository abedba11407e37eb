/*
 * Holds direct debit account details for the sender and the beneficiary. Every field is nullable,
 * so a missing value arrives as null.
 */
package directdebit

data class DirectDebitInfoRes(
    val balance: String?,
    val beneficiaryAccountNumber: String?,
    val beneficiaryAccountHolderName: String?,
    val senderAccountHolderName: String?,
    val senderAccountNumber: String?,
    val beneficiaryBankName: String?,
    val beneficiaryBankSwiftCode: String?,
    val beneficiaryBankCode: String?,
)
