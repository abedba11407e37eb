/*
 * Holds a single flag telling whether the email is verified.
 */
package app.account2

data class KeycloakInfoRes(
    val isEmailVerified: Boolean,
)
