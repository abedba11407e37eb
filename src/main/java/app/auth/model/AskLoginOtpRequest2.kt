package app.auth.model

/**
 * A login OTP request as the login flow makes it: the feature asking, the user's identifier and
 * the channel the code goes out on.
 */
data class AskLoginOtpRequest2(
    val feature: String,
    val identifier: String,
    val channel: String
)
