/*
 * Declares an explicit logout and a separate clearing of local data, each returning a Result.
 */
package app.analytics3

import com.obnetix.sdk.main.domain.entity.Result

interface LogoutUseCase {
    suspend fun logoutExplicitly(): Result<Unit>
    suspend fun clearLocalData(): Result<Unit>
}
