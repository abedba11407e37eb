/*
 * Holds an access token and refresh token together as one value.
 */
package app.register.dto

data class RegisterRes(
    val accessToken : String,
    val refreshToken: String
)
