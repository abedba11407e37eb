/*
 * Holds the username, password and remember-me flag given for a login.
 */
package auth.login

data class LoginCredentials(
    val username: String,
    val password: String,
    val isRememberMe: Boolean,
) {
    /**
     * Replaces the generated text form and uses the LoginReqUI label.
     */
    override fun toString(): String {
        return "LoginReqUI(username=$username, password=$password, isRememberMe=$isRememberMe)"
    }
}
