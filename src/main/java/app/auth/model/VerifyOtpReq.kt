/*
 * Request data pairing a phone number with a numeric OTP code.
 */
package app.auth.model

data class VerifyOtpReq(
    val phoneNumber: String,
    val otpCode: Int
)
