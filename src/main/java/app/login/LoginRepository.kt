/*
 * Logs in with a request and gives access to the session data kept afterwards: tokens, device id,
 * the first-time flag, contact details, avatar and username.
 */
package app.login

import com.obnetix.sdk.main.feature.login.domain.model.response.LoginRes
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq

interface LoginRepository {
    /**
     * The String? return types let implementations report a missing session id, token, device id
     * or profile field as null.
     */
    suspend fun getSessionId(): String?
    suspend fun getRefreshToken():String?
    suspend fun login(loginReq: LoginReq): LoginRes
    suspend fun getDeviceId(): String?
    suspend fun isFirstTimeUser(): Boolean
    suspend fun setFirstTime(isFirstTime: Boolean)
    suspend fun getPhoneNumber(): String?
    suspend fun getEmail(): String?
    suspend fun getAvatarUrl(): String?
    suspend fun saveUsername(username: String)

}
