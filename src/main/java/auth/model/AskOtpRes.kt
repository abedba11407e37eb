/*
 * Pairs a waiting period with a numeric verification code; neither may be null.
 */
package auth.model

data class AskOtpRes(
    val waitingPeriod: Long,
    val verificationCode: Int
)
