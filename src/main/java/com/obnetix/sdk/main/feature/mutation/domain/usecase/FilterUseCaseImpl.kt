/*
 * Computes the start and end of a date range in epoch milliseconds for the DateRangeProvider
 * contract. getDateRange fixes the cut-off to day 1 with the CurrentDay rule, reads the current
 * time, and passes all three to computeStartMillis and computeEndMillis. Both methods test the
 * same conditions, so the two ends always come from matching branches. With the fixed values the
 * range is the whole current month in the default time zone: a now of 15 March gives 1 March
 * 00:00:00.000 to 31 March 23:59:59.999. The work runs inside catchAsResult.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import schedule.day.RelativeDay
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.IllegalFieldValueException
import app.core.result.catchAsResult
import app.history.DateRangeProvider

class FilterUseCaseImpl : DateRangeProvider {

    override suspend fun getDateRange(): Result<Pair<Long, Long>> {
        return catchAsResult {
            val cutOffDate = 1
            val cutOffDay = RelativeDay.CurrentDay.day
            val now = DateTime.now()

            val startMillis = computeStartMillis(cutOffDate, cutOffDay, now)
            val endMillis = computeEndMillis(cutOffDate, cutOffDay, now)

            Result.Success(Pair(startMillis, endMillis))
        }
    }

    /**
     * Picks the start day from the cut-off: the 1st of this month, the 1st shifted off a weekend,
     * or, for any other cut-off date, that day in the previous month shifted the same way. It then
     * clears the time to millis of day 0, which is midnight.
     */
    private fun computeStartMillis(cutOffDate: Int, cutOffDay: String, now: DateTime): Long {
        val time = if (cutOffDate == 1 && cutOffDay == RelativeDay.CurrentDay.day) {
            now.withDayOfMonth(cutOffDate)
        } else if (cutOffDate == 1 && cutOffDay != RelativeDay.CurrentDay.day) {
            val start = now.withDayOfMonth(cutOffDate)
            adjustForCutOffDay(start, cutOffDay)
        } else {
            val prevCutOff = previousMonthCutOff(now, cutOffDate)
            adjustForCutOffDay(prevCutOff, cutOffDay)
        }
        return time.withMillisOfDay(time.millisOfDay().minimumValue).millis
    }

    /**
     * The end is the last instant before the next period starts: either the month's last day, or
     * the day before the shifted cut-off. The time is set to the maximum millis of day, 86399999,
     * which is 23:59:59.999.
     */
    private fun computeEndMillis(cutOffDate: Int, cutOffDay: String, now: DateTime): Long {
        val time = if (cutOffDate == 1 && cutOffDay == RelativeDay.CurrentDay.day) {
            lastDayOfMonth(now)
        } else if (cutOffDate == 1 && cutOffDay != RelativeDay.CurrentDay.day) {
            val next = nextMonthCutOff(now, cutOffDate)
            adjustForCutOffDay(next, cutOffDay).minusDays(1)
        } else {
            val current = safeWithDayOfMonth(now, cutOffDate)
            adjustForCutOffDay(current, cutOffDay).minusDays(1)
        }
        return time.withMillisOfDay(time.millisOfDay().maximumValue).millis
    }

    /**
     * Moves to the same day in the next month. If cutOffDate does not exist there, as with 31
     * after a move into April, Joda throws. The fallback is then the last day of the input date's
     * month.
     */
    private fun nextMonthCutOff(date: DateTime, cutOffDate: Int): DateTime {
        val next = date.plusMonths(1)
        return try {
            next.withDayOfMonth(cutOffDate)
        } catch (e: IllegalFieldValueException) {
            lastDayOfMonth(date)
        }
    }

    private fun previousMonthCutOff(date: DateTime, cutOffDate: Int): DateTime {
        val prev = date.minusMonths(1)
        return try {
            prev.withDayOfMonth(cutOffDate)
        } catch (e: IllegalFieldValueException) {
            lastDayOfMonth(date)
        }
    }

    /**
     * Example: a cutOffDate of 31 in a 30-day month throws IllegalFieldValueException, so day 30
     * is used instead.
     */
    private fun safeWithDayOfMonth(date: DateTime, cutOffDate: Int): DateTime {
        return try {
            date.withDayOfMonth(cutOffDate)
        } catch (e: IllegalFieldValueException) {
            lastDayOfMonth(date)
        }
    }

    private fun lastDayOfMonth(date: DateTime): DateTime {
        // maximumValue is the length of that particular month, e.g. 29 for February in a leap
        // year.
        val lastDay = date.dayOfMonth().maximumValue
        return date.withDayOfMonth(lastDay)
    }

    // Moves a date falling on a weekend to the day named by the cut-off rule.
    private fun adjustForCutOffDay(date: DateTime, cutOffDay: String): DateTime {
        // Example: with PreviousFriday, a Sunday goes back 2 days to Friday; with NextMonday, a
        // Saturday goes forward 2 days. Weekdays, and any cut-off day not listed here, return the
        // date unchanged.
        return when (cutOffDay) {
            RelativeDay.PreviousFriday.day -> when (date.dayOfWeek) {
                DateTimeConstants.SATURDAY -> date.minusDays(1)
                DateTimeConstants.SUNDAY -> date.minusDays(2)
                else -> date
            }
            RelativeDay.PreviousSaturday.day -> when (date.dayOfWeek) {
                DateTimeConstants.SUNDAY -> date.minusDays(1)
                else -> date
            }
            RelativeDay.NextMonday.day -> when (date.dayOfWeek) {
                DateTimeConstants.SATURDAY -> date.plusDays(2)
                DateTimeConstants.SUNDAY -> date.plusDays(1)
                else -> date
            }
            else -> date
        }
    }
}
