package app.login

import app.login.model.AppVersion2

interface AppConfigRepository {
    /**
     * Not suspending, unlike the others, so callable outside coroutines.
     */
    fun getAppVersion(): String
    suspend fun getRemoteConfig(): AppVersion2
    suspend fun isForceUpdate(): Boolean
    suspend fun isVersionSupported(version: String): Boolean
}
