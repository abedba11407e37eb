package app.auth.model

/**
 * Body of the OTP request: the phone number the code is sent to.
 */
data class AskOtpRequest(
    val phoneNumber: String
)
