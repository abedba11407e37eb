/*
 * Keeps a mutation filter's start date, end date and on/off status as preference entries under one
 * key each, and serves them through suspend getters and setters. Each body runs inside
 * catchAsResultSuspend and returns a Result. The setters write separately, so the three values are
 * not updated together.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.local

import android.content.Context
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import com.obnetix.sdk.main.domain.entity.Result
import app.core.result.catchAsResultSuspend
import sync.SyncPreferences

class BankingFilterLocalDataImpl(appContext: Context) : BaseSharedPreferences(appContext),
    SyncPreferences {

    companion object {
        private const val NEXT_FILTER_MUTATION_START_DATE = "filter_mutation_start_date"
        private const val LAST_FILTER_MUTATION_END_DATE = "filter_mutation_end_date"
        private const val FILTER_MUTATION_STATUS = "filter_mutation_status"
    }

    /**
     * Passes -1L as the default, so a start date that was never stored comes back as -1 inside
     * Success; getEndDate uses the same default.
     */
    override suspend fun getStartDate(): Result<Long> = catchAsResultSuspend {
        Result.Success(getLong(NEXT_FILTER_MUTATION_START_DATE, -1L))
    }

    override suspend fun getEndDate(): Result<Long> = catchAsResultSuspend {
        Result.Success(getLong(LAST_FILTER_MUTATION_END_DATE, -1L))
    }

    /**
     * A status that was never stored reads as false.
     */
    override suspend fun getStatus(): Result<Boolean> = catchAsResultSuspend {
        Result.Success(getBoolean(FILTER_MUTATION_STATUS, false))
    }

    override suspend fun setStartDate(startDate: Long): Result<Unit> = catchAsResultSuspend {
        setLong(NEXT_FILTER_MUTATION_START_DATE, startDate)
        Result.Success(Unit)
    }

    override suspend fun setEndDate(endDate: Long): Result<Unit> = catchAsResultSuspend {
        setLong(LAST_FILTER_MUTATION_END_DATE, endDate)
        Result.Success(Unit)
    }

    override suspend fun setStatus(status: Boolean): Result<Unit> = catchAsResultSuspend {
        setBoolean(FILTER_MUTATION_STATUS, status)
        Result.Success(Unit)
    }

}
