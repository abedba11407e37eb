/*
 * Declares how the app version is read and how config, force-update and version-check results are
 * fetched as Result values.
 */
package app.login.usecase

import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import com.obnetix.sdk.main.domain.entity.Result

interface AppStatusSource {
    fun getAppVersion(): String
    suspend fun fetchConfig(): Result<AppVersion2>
    suspend fun isForceUpdate(): Result<Boolean>
    suspend fun checkVersion(version: String): Result<Boolean>
}
