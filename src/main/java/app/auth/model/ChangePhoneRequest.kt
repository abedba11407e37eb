package app.auth.model

/**
 * Body of the change-phone check: the new phone number the user entered.
 */
data class ChangePhoneRequest(
    val newPhoneNumber: String
)
