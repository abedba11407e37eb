/*
 * Supplies a Result-wrapped pair of Long bounds through one suspending call.
 */
package app.history

import com.obnetix.sdk.main.domain.entity.Result

interface DateRangeProvider {
    suspend fun getDateRange(): Result<Pair<Long, Long>>
}
