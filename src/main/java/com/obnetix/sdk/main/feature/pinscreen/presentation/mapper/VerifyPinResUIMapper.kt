/*
 * Converts a VerifyPinResponse into its UI model. It copies the flags and derives whether the
 * block is temporary and how much of the block period is left.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import org.joda.time.Days
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import pin.VerifyPinResponse
import app.pin.ui.VerifyPinResponseUI

internal class  VerifyPinResUIMapper : Mapper<VerifyPinResponse, VerifyPinResponseUI>() {
    override fun map(dataModel: VerifyPinResponse): VerifyPinResponseUI {
        return VerifyPinResponseUI(
            isBlocked = dataModel.isBlocked,
            isTemporary = dataModel.blockType.equals("temporary", ignoreCase = true),
            timeRemaining = if (dataModel.blockedAt == 0L) 0 else getRemainingMinutes(dataModel.blockedAt),
            isPinMatch = dataModel.isPinMatch,
            wrongAttemptCount = dataModel.wrongAttemptCount
        )
    }

    private fun getRemainingMinutes(blockedAt: Long): Int {
        // Block period is 30; subtract the time elapsed since blockedAt, both in UTC
        val zone = DateTimeZone.UTC
        // blockedAt is epoch milliseconds, and only whole days elapsed are counted. For example,
        // blocked 2.5 days ago gives 30 − 2 = 28.
        return 30 - Days.daysBetween(DateTime(blockedAt, zone), DateTime.now(zone)).days
    }
}
