/*
 * Mutable user record where only the identifier is required and contact fields default to null.
 */
package uidata

data class PrefilledUser(
    var userIdentifier: String,
    var email: String? = null,
    var phoneNumber: String? = null
)
