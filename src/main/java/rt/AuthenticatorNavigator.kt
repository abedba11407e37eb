package rt

/**
 * What AuthenticatorNavigatorImpl provides; its users hold this type.
 */
interface AuthenticatorNavigator {
    fun goToLogin()
}
