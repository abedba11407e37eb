/*
 * Abstracts session storage: access token, login state, first-time flag and saved username.
 */
package session.source

interface SessionDataSource {
    suspend fun getAccessToken(): String
    suspend fun isLoggedIn(): Boolean
    suspend fun setFirstTime(isFirstTime: Boolean)

    suspend fun saveUsername(username: String)


}
