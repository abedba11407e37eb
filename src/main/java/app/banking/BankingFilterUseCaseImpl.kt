package app.banking

import mutation.repository.FilterRepository
import app.core.result.catchAsResult
import app.core.result.unwrapOrThrow
import app.history.DateRangeProvider
import app.history.DateRangeRepository
import com.obnetix.sdk.main.domain.entity.Result

/**
 * Implementation of the [DateRangeRepository] interface that manages the date range filtering logic
 * for banking transaction history.
 *
 * This class coordinates between the [DateRangeProvider] (for default date ranges)
 * and the [FilterRepository] (for persisting user-selected date ranges) to provide a unified
 * interface for date range operations.
 *
 * @property filterUseCase Provider for default date ranges when no filter is applied
 * @property repository Repository for persisting filter preferences and date ranges
 */
class BankingFilterUseCaseImpl(
    private val filterUseCase: DateRangeProvider,
    private val repository: FilterRepository,
) : DateRangeRepository {

    /**
     * Clears the currently applied date range filter and reverts to using the default range.
     * A failure to update the filter flag is reported to the caller.
     *
     * @return [Result] on completion with Unit on success, or error on failure
     */
    override suspend fun clearDateRange(): Result<Unit> {
        // Only the applied flag is cleared here. The stored start and end millis stay as they were
        // and are not reset.
        return catchAsResult {
            repository.setFilterApplied(false).unwrapOrThrow()
            Result.Success(Unit)
        }
    }

    /**
     * Retrieves the current date range, using either the applied filter or the default range.
     *
     * @return [Result] containing the date range as a [Pair] of start and end timestamps
     *         in milliseconds, or error on failure
     */
    override suspend fun getDateRange(): Result<Pair<Long, Long>> {
        return catchAsResult {
            // Each unwrapOrThrow ends the lookup at the first failed read. Later reads are skipped
            // and the failure is reported through catchAsResult.
            val filterApplied = repository.hasDateRange().unwrapOrThrow()
            if (filterApplied.not()) {
                // With no custom range stored, the provider's default range is returned unchanged.
                Result.Success(filterUseCase.getDateRange().unwrapOrThrow())
            } else {
                val start = repository.getStartMillis().unwrapOrThrow().toLong()
                val end = repository.getEndMillis().unwrapOrThrow().toLong()
                Result.Success(Pair(start, end))
            }
        }
    }

    /**
     * Checks if a custom date range filter is currently active.
     *
     * @return [Result] containing true if a filter is applied, false otherwise, or error on failure
     */
    override suspend fun checkDateRange(): Result<Boolean> = repository.hasDateRange()

    /**
     * Sets a new date range filter.
     *
     * @param startMillis Start timestamp of the date range in milliseconds
     * @param endMillis End timestamp of the date range in milliseconds
     * @return [Result] on completion with Unit on success, or error on failure
     */
    override suspend fun setDateRange(startMillis: Long, endMillis: Long): Result<Unit> {
        return catchAsResult {
            // The flag is written last, so it is set only after both bounds are stored. If
            // setEndMillis fails, the new start value is already saved but the flag is left
            // untouched.
            repository.setStartMillis(startMillis).unwrapOrThrow()
            repository.setEndMillis(endMillis).unwrapOrThrow()
            repository.setFilterApplied(true).unwrapOrThrow()
            Result.Success(Unit)
        }
    }
}
