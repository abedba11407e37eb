/*
 * Holds access and refresh tokens with their integer expiry values, token type, not-before policy,
 * session state and scope.
 */
package app.account2

data class CredentialRes(
    val accessToken: String,
    val refreshToken: String,
    val refreshExpiresIn: Int,
    val expiresIn: Int,
    val tokenType: String,
    val notBeforePolicy: String,
    val sessionState: String,
    val scope: String
)
