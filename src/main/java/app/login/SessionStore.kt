package app.login

/**
 * Nullable, so callers must handle having no token.
 */
interface SessionStore {
    suspend fun isLoggedIn(): Boolean
    suspend fun getAccessToken(): String?
    suspend fun clearSession()
    suspend fun setRememberMe(isClicked: Boolean)
    suspend fun isRememberMe(): Boolean
}
