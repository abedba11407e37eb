/*
 * Holds a user's uuid, phone number, names, email and email-verified flag; only email may be null.
 */
package app.account2

data class UserPiiRes(
    val uuid: String,
    val phoneNumber: String,
    val emailVerified: Boolean,
    val firstName: String,
    val lastName: String,
    val email: String?,
 )
