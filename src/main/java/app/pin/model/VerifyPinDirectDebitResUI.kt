/*
 * Combines a PIN check result, transfer details, status code and error message.
 */
package app.pin.model

data class VerifyPinDirectDebitResUI(
    val errorMessage: String,
    val pin: PinResUI,
    val status: Int,
    val transferData: TransferDataResUI
)
