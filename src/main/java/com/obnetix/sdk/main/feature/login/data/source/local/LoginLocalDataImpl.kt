/*
 * Stores a remembered username and a first-login flag in their own preference store, with each
 * suspend accessor delegating directly to the base class's typed getters and setters.
 */
package com.obnetix.sdk.main.feature.login.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import session.source.SessionDataSource

class LoginLocalDataImpl(appContext: Context) : BaseSharedPreferences(appContext),
    SessionDataSource {
    override val sharedPreferences: SharedPreferences
        get() = getSecuredPreferences("encrypted_login_session")

    override suspend fun saveUsername(username: String) {
        setString("remember_username", username)
    }

    // Reads the first-login flag; defaults to true when never stored
    override suspend fun isLoggedIn(): Boolean {
        return getBoolean("is_first_login", true)
    }

    // Returns the remembered username
    override suspend fun getAccessToken(): String {
        return getString("remember_username", "") ?: ""
    }

    /**
     * Writes the same key that isLoggedIn reads, so passing false makes isLoggedIn return false
     * from then on.
     */
    override suspend fun setFirstTime(isFirst: Boolean) {
        setBoolean("is_first_login", isFirst)
    }

    companion object
}
