/*
 * Pairs an entered PIN string with the uuid it is checked against.
 */
package app.pin.model

data class VerifyPinDirectDebitReqUI(
    val pin: String,
    val uuid: String
)
