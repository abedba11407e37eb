package app.auth.model

/**
 * Body that names the partner's user to the SDK backend: the identifier the partner prefilled
 * (its user identifier, or the id card number when the partner id is submitted).
 */
data class PrefilledUserRequest(
    val identifier: String?
)
