package com.obnetix.sdk.main.feature.dradaro.presentation.mapper

import app.core.event.ConsumableValue
import app.wallet.BankingPinRes
import banking.pin.ui.BankingPinState
import com.obnetix.sdk.main.domain.entity.Mapper
import sdk.util.lang.KeyValuePair
import datetime.DaysBetween
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class BankingPinResUIMapper : Mapper<KeyValuePair<String, BankingPinRes>, ConsumableValue<BankingPinState>>() {

    /**
     * Days left of a 30-day block, counted in whole UTC days; blocked 12 days ago gives 18, and
     * past 30 days the result goes negative.
     */
    private fun remainingDays(blockedAt: Long): Int {
        val dtZone = DateTimeZone.UTC
        val startDate = DateTime(blockedAt, dtZone)
        val endDate = DateTime.now(dtZone)
        return 30 - DaysBetween.between(startDate, endDate).days
    }

    override fun map(dataModel: KeyValuePair<String, BankingPinRes>): ConsumableValue<BankingPinState> {
        val result = BankingPinState(
            phoneNumber = dataModel.key,
            isSet = dataModel.value.isSet,
            isBlocked = dataModel.value.isBlocked ?: false,
            isTemporary = dataModel.value.blockType.equals("temporary", ignoreCase = true),
            timeRemaining = remainingDays(dataModel.value.blockedAt ?: 0L)
        )

        return ConsumableValue(content = result)
    }
}
