/*
 * Turns a PIN block response into its UI model, passing block type and flag through and replacing
 * the timestamp with days left.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import app.account2.BlockPinResponse
import app.pin.model.BlockPinResponseUI

class BlockPinResponseUIMapper :
    Mapper<BlockPinResponse, BlockPinResponseUI>() {

    // Days left of a 30-day block, counted in UTC from the block time until now
    private fun remainingBlockDays(blockedAt: Long): Int {
        val zone = DateTimeZone.UTC
        // blockedAt is epoch milliseconds. A block three full UTC days ago gives 30 - 3 = 27, and
        // past 30 days the result is negative.
        return 30 - Days.daysBetween(DateTime(blockedAt, zone), DateTime.now(zone)).days
    }

    override fun map(dataModel: BlockPinResponse): BlockPinResponseUI {
        // A blockedAt of 0 gives 0 instead of counting from the epoch.
        return BlockPinResponseUI(
            blockType = dataModel.blockType,
            timeRemaining = if (dataModel.blockedAt == 0L) 0 else remainingBlockDays(dataModel.blockedAt),
            isBlocked = dataModel.isBlocked
        )
    }
}
