/*
 * Flattens a QRIS PIN verification response into a VerifyPinModel, using empty, zero or false when
 * the attempt details or a field are missing. The remaining block time comes from
 * calculateRemainingMinutes and is counted in whole days from blockedAt. It stays 0 when no block
 * time was sent.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import org.joda.time.Days
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class VerifyQrisPinErrorResponseMapper : Mapper<VerifyQrisPinResponse, VerifyPinModel>() {

    /**
     * Returns 30 minus the whole UTC days from blockedAt (epoch millis, UTC) to now. Nothing
     * clamps it, so it turns negative once more than 30 days have passed.
     */
    private fun calculateRemainingMinutes(blockedAt: Long): Int {
        val blockedAtTime = DateTime(blockedAt, DateTimeZone.UTC)
        val targetTime = DateTime.now(DateTimeZone.UTC)
        // daysBetween counts only complete days, so a block set 2.9 days ago gives 2 and a result
        // of 28.
        val duration = Days.daysBetween(blockedAtTime, targetTime)
        return (30 - duration.days)
    }

    override fun map(dataModel: VerifyQrisPinResponse): VerifyPinModel {
        val blockType = dataModel.pinAttemptDetail?.blockType ?: ""
        val blockedAt = dataModel.pinAttemptDetail?.blockedAt ?: 0L
        val isBlocked = dataModel.pinAttemptDetail?.isBlocked ?: false
        val isPinMatch = dataModel.pinAttemptDetail?.isPinMatch ?: false
        val wrongAttemptCount = dataModel.pinAttemptDetail?.attemptCount ?: 0
        // A blockedAt of 0, whether sent or defaulted, gives 0 here rather than 30 minus the days
        // since the epoch.
        val remainingMinutes = if (blockedAt != 0L) calculateRemainingMinutes(blockedAt) else 0
        // This tests the raw nullable blockType, so a missing type gives false, and only
        // "temporary" in any letter case gives true.
        val isTemporary = dataModel.pinAttemptDetail?.blockType.equals("temporary", ignoreCase = true)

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
}
