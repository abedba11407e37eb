package sync

import com.obnetix.sdk.main.domain.entity.Result

/**
 * Last and next sync times are stored separately as millisecond Longs. Each read and write returns
 * a Result.
 */
interface SyncPreferences {
    suspend fun setNextSyncTime(timeMillis: Long): Result<Unit>
    suspend fun getLastSyncTime(): Result<Long>
    suspend fun isSyncEnabled(): Result<Boolean>
    suspend fun setSyncEnabled(value: Boolean): Result<Unit>
    suspend fun setLastSyncTime(timeMillis: Long): Result<Unit>
    suspend fun getNextSyncTime(): Result<Long>
}
