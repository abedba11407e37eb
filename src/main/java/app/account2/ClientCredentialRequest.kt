/*
 * Carries client id and secret, refresh and access tokens, and scope, all as non-null strings.
 */
package app.account2

data class ClientCredentialRequest(
    val clientId: String,
    val clientSecret: String,
    val refreshToken: String,
    val accessToken: String,
    val scope: String
)
