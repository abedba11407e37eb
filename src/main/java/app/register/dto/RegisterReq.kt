/*
 * Carries registration input: phone number and password are required, email is optional.
 */
package app.register.dto

data class RegisterReq(
    val email: String?,
    val phoneNumber: String,
    val password: String
)
