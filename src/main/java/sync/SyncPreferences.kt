package sync

import com.obnetix.sdk.main.domain.entity.Result

/**
 * The stored mutation filter: its start and end dates as millisecond Longs and whether it is
 * applied. Each read and write returns a Result.
 */
interface SyncPreferences {
    suspend fun getStartDate(): Result<Long>
    suspend fun getEndDate(): Result<Long>
    suspend fun getStatus(): Result<Boolean>
    suspend fun setStartDate(startDate: Long): Result<Unit>
    suspend fun setEndDate(endDate: Long): Result<Unit>
    suspend fun setStatus(status: Boolean): Result<Unit>
}
