/*
 * Reads the local app version and the remote version config, and decides whether an update is
 * forced or a given version is supported.
 */
package app.login

import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2

interface AppConfigRepository {
    fun getAppVersion(): String
    suspend fun getRemoteConfig(): AppVersion2
    suspend fun isForceUpdate(): Boolean
    suspend fun isVersionSupported(version: String): Boolean
}
