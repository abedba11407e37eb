/*
 * Converts a feature name paired with a banking PIN response into a one-shot PIN state for the UI.
 * Null-safe defaults and the days left on a block are derived from the response fields.
 */
package com.obnetix.sdk.main.feature.dradaro.presentation.mapper

import app.core.event.ConsumableValue
import app.wallet.BankingPinRes
import banking.pin.ui.BankingPinState
import com.obnetix.sdk.main.domain.entity.Mapper
import sdk.util.lang.KeyValuePair
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days

class BankingPinResUIMapper : Mapper<KeyValuePair<String, BankingPinRes>, ConsumableValue<BankingPinState>>() {

    /**
     * Counts whole UTC days from blockedAt, read as epoch milliseconds, up to now, and subtracts
     * them from 30. A block 10 days and 5 hours old gives 30 - 10 = 20, and the result turns
     * negative after 30 days.
     */
    private fun remainingDays(blockedAt: Long): Int {
        val dtZone = DateTimeZone.UTC
        val startDate = DateTime(blockedAt, dtZone)
        val endDate = DateTime.now(dtZone)
        return 30 - Days.daysBetween(startDate, endDate).days
    }

    override fun map(dataModel: KeyValuePair<String, BankingPinRes>): ConsumableValue<BankingPinState> {
        // A null isBlocked counts as not blocked. A null blockedAt becomes 0, the epoch start, so
        // timeRemaining then comes out as a large negative number.
        val result = BankingPinState(
            feature = dataModel.first,
            isSet = dataModel.second.isSet,
            isBlocked = dataModel.second.isBlocked ?: false,
            isTemporary = dataModel.second.blockType.equals("temporary", ignoreCase = true),
            timeRemaining = remainingDays(dataModel.second.blockedAt ?: 0L)
        )

        return ConsumableValue(content = result)
    }
}
