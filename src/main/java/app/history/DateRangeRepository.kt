/*
 * Stores a pair of millisecond bounds, with suspending calls to read, check, set and clear it,
 * each returning Result.
 */
package app.history

import com.obnetix.sdk.main.domain.entity.Result

interface DateRangeRepository {

    suspend fun getDateRange(): Result<Pair<Long, Long>>

    suspend fun checkDateRange(): Result<Boolean>

    suspend fun setDateRange(startMillis: Long, endMillis: Long): Result<Unit>

    suspend fun clearDateRange(): Result<Unit>

}
