package mutation.repository

import com.obnetix.sdk.main.domain.entity.Result

/**
 * The user's date range filter of the banking mutations: whether one is applied and its bounds in
 * milliseconds. What LocalStoreRepositoryImpl provides; its users hold this type.
 */
interface FilterRepository {
    suspend fun hasDateRange(): Result<Boolean>
    suspend fun setFilterApplied(applied: Boolean): Result<Unit>
    suspend fun getStartMillis(): Result<Long>
    suspend fun getEndMillis(): Result<Long>
    suspend fun setStartMillis(startMillis: Long): Result<Unit>
    suspend fun setEndMillis(endMillis: Long): Result<Unit>
}
