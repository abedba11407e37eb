/*
 * Bundles a PIN verification response: error message, numeric status, PIN outcome and transfer
 * record.
 */
package transfer

data class VerifyPinResult(
    val errorMessage: String,
    val pin: PinResult,
    val status: Int,
    val transferData: TransferData
) {
    /**
     * The nested pin and transferData print through their own toString overrides.
     */
    override fun toString() =
        "VerifyPinDirectDebitRes(errorMessage=$errorMessage, pin=$pin, status=$status, transferData=$transferData)"
}
