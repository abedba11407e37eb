/*
 * Logs out through a SessionManager and then wipes the locally held session data. clearLocalData
 * can also run on its own.
 */
package app.analytics3

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import session.api.SessionManager

internal class LogoutUseCaseImpl(
    private val repository: SessionManager
) : LogoutUseCase {

    override suspend fun logoutExplicitly(): Result<Unit> {
        return catchAsResult {
            // The logout call runs first, before any local session data is cleared.
            repository.logout()
            clearLocalData()
            Result.Success(Unit)
        }

    }

    override suspend fun clearLocalData(): Result<Unit> {

        return catchAsResult {
            // Clears three stores in turn, ending with the analytics user id.
            repository.clearObnetixSession()
            repository.clearAnalyticsSession()
            repository.clearUserIdAnalytics()
            Result.Success(Unit)
        }


    }
}
