/*
 * Request data for verifying a login OTP: the feature, the identifier and the numeric code.
 */
package app.auth.model

data class VerifyLoginOtpRequestModel(
    val feature: String,
    val identifier: String,
    val otpCode: Int
)
