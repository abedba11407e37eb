/*
 * Pairs a PIN string with a uuid string for a verify request.
 */
package app.pin3

data class VerifyPinDirectDebitReq(
    val pin: String,
    val uuid: String
)
