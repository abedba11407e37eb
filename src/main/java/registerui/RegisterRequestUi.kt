package registerui

/**
 * What the registration form holds: e-mail (may be empty), phone number, password and its
 * confirmation.
 */
data class RegisterRequestUi(
    val email: String,
    val phone: String,
    val password: String,
    val confirmPassword: String,
)
