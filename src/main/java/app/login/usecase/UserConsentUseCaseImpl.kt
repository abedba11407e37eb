/*
 * Adapts AppConfigRepository to AppStatusSource. The version getter passes straight through. Each
 * suspend query builds a Result.Success from the repository value inside catchAsResult.
 */
package app.login.usecase

import app.core.result.catchAsResult
import app.login.AppConfigRepository
import com.obnetix.sdk.main.feature.login.domain.model.response.AppVersion2
import com.obnetix.sdk.main.domain.entity.Result

class UserConsentUseCaseImpl(
    private val userConsentRepository: AppConfigRepository
) : AppStatusSource {

    /**
     * Not wrapped in catchAsResult, so anything the repository throws here reaches the caller
     * directly.
     */
    override fun getAppVersion(): String = userConsentRepository.getAppVersion()

    override suspend fun fetchConfig(): Result<AppVersion2> =
        catchAsResult { Result.Success(userConsentRepository.getRemoteConfig()) }

    override suspend fun isForceUpdate(): Result<Boolean> =
        catchAsResult { Result.Success(userConsentRepository.isForceUpdate()) }

    override suspend fun checkVersion(version: String): Result<Boolean> =
        catchAsResult {
            Result.Success(userConsentRepository.isVersionSupported(version))
        }
}
