/*
 * Carries an access token and a refresh token, either of which may be null.
 */
package auth.model

data class VerifyLoginOtpModel(
    val accessToken: String?,
    val refreshToken: String?,
)
