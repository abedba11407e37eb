package mutation.repository

import com.obnetix.sdk.main.domain.entity.Result

/**
 * What LocalStoreRepositoryImpl provides; its users hold this type.
 */
interface FilterRepository {
    suspend fun setTimestamp(timeMillis: Long): Result<Unit>
    suspend fun getLastSyncTime(): Result<Long?>
    suspend fun isSyncEnabled(): Result<Boolean>
    suspend fun setSyncEnabled(value: Boolean): Result<Unit>
    suspend fun setLastSyncTime(timeMillis: Long): Result<Unit>
    suspend fun getNextSyncTime(): Result<Long?>
}
