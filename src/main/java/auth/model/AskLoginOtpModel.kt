/*
 * Wraps a single nullable waiting period for a login OTP request.
 */
package auth.model

data class AskLoginOtpModel(
    val waitingPeriod: Long?,
)
