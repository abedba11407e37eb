package localstore

import com.obnetix.sdk.main.domain.entity.Result
import mutation.repository.FilterRepository
import sync.SyncPreferences

/**
 * Implements FilterRepository, but all sync settings live in SyncPreferences, and each Result is
 * passed through unchanged.
 */
class LocalStoreRepositoryImpl(
    private val localData: SyncPreferences
) : FilterRepository {
    /**
     * This writes the next sync time, not the last one. setLastSyncTime is the separate writer.
     */
    override suspend fun setTimestamp(timeMillis: Long): Result<Unit> {
        return localData.setNextSyncTime(timeMillis)
    }

    override suspend fun getLastSyncTime(): Result<Long?> {
        return localData.getLastSyncTime()
    }

    override suspend fun isSyncEnabled(): Result<Boolean> {
        return localData.isSyncEnabled()
    }
    override suspend fun setSyncEnabled(value: Boolean): Result<Unit> {
        return localData.setSyncEnabled(value)
    }
    override suspend fun setLastSyncTime(timeMillis: Long): Result<Unit> {
        return localData.setLastSyncTime(timeMillis)
    }

    override suspend fun getNextSyncTime(): Result<Long?> {
        return localData.getNextSyncTime()
    }
}
