/*
 * Maps a QRIS PIN verification wrapped in BaseFmaResponse into a VerifyPinModel, reading the
 * payload from its data field. The Gson instance is only handed on to FmaRetrofitResponseMapper.
 * Field handling and the day-based block time match VerifyQrisPinErrorResponseMapper, except that
 * missing values are filled by the nullToZero, orFalse and orZero helpers.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import org.joda.time.Days
import app.util2.nullToZero
import app.util2.orFalse
import app.util2.orZero
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class VerifyQrisPinResponseMapper(
    gson: Gson
) : FmaRetrofitResponseMapper<
        BaseFmaResponse<VerifyQrisPinResponse>, VerifyPinModel>(gson) {

    /**
     * This is the same calculation as in the error mapper: 30 minus the whole UTC days from blockedAt
     * to now in UTC, unclamped. Keep both in step.
     */
    private fun calculateRemainingMinutes(blockedAt: Long): Int {
        val blockedAtTime = DateTime(blockedAt, DateTimeZone.UTC)
        val targetTime = DateTime.now(DateTimeZone.UTC)
        // Both instants are in UTC, so the device time zone does not move day boundaries. For
        // example, a block set 40 days ago returns -10.
        val duration = Days.daysBetween(blockedAtTime, targetTime)
        return (30 - duration.days)
    }

    override fun map(dataModel: BaseFmaResponse<VerifyQrisPinResponse>): VerifyPinModel {
        // This shadows the parameter with the inner payload, which may be null, so every later
        // read goes through safe calls.
        val dataModel = dataModel.data
        val blockType = dataModel?.pinAttemptDetail?.blockType ?: ""
        val blockedAt = dataModel?.pinAttemptDetail?.blockedAt.nullToZero()
        val isBlocked = dataModel?.pinAttemptDetail?.isBlocked.orFalse()
        val isPinMatch = dataModel?.pinAttemptDetail?.isPinMatch.orFalse()
        val wrongAttemptCount = dataModel?.pinAttemptDetail?.attemptCount.orZero()
        // Only a nonzero blockedAt triggers the day count, so a payload without a block time
        // reports 0 remaining.
        val remainingMinutes = if (blockedAt != 0L) calculateRemainingMinutes(blockedAt) else 0
        // The "" fallback above only affects the stored blockType, while isTemporary tests the
        // original nullable value.
        val isTemporary = dataModel?.pinAttemptDetail?.blockType.equals("temporary", ignoreCase = true)

        return VerifyPinModel(
            blockType = blockType,
            isTemporary = isTemporary,
            timeRemaining = remainingMinutes,
            blockedAt = blockedAt,
            isBlocked = isBlocked,
            isPinMatch = isPinMatch,
            wrongAttemptCount = wrongAttemptCount
        )
    }

    companion object
}
