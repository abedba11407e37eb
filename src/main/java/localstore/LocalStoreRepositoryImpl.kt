/*
 * Maps the filter's date-range operations onto SyncPreferences' status flag and its separate start
 * and end date values.
 */
package localstore

import com.obnetix.sdk.main.domain.entity.Result
import mutation.repository.FilterRepository
import sync.SyncPreferences

/**
 * Implements FilterRepository over the stored mutation filter in SyncPreferences; each Result is
 * passed through unchanged.
 */
class LocalStoreRepositoryImpl(
    private val localData: SyncPreferences
) : FilterRepository {

    /**
     * Reads the same stored status flag that setFilterApplied writes.
     */
    override suspend fun hasDateRange(): Result<Boolean> {
        return localData.getStatus()
    }

    override suspend fun setFilterApplied(applied: Boolean): Result<Unit> {
        return localData.setStatus(applied)
    }

    override suspend fun getStartMillis(): Result<Long> {
        return localData.getStartDate()
    }

    override suspend fun getEndMillis(): Result<Long> {
        return localData.getEndDate()
    }

    /**
     * Each bound is stored on its own, and nothing here checks that start stays before end or that
     * both are set together.
     */
    override suspend fun setStartMillis(startMillis: Long): Result<Unit> {
        return localData.setStartDate(startMillis)
    }

    override suspend fun setEndMillis(endMillis: Long): Result<Unit> {
        return localData.setEndDate(endMillis)
    }
}
