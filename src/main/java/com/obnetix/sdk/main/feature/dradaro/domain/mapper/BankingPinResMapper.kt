/*
 * Turns a Boolean paired with an optional block-PIN response into a BankingPinRes.
 */
package com.obnetix.sdk.main.feature.dradaro.domain.mapper

import app.account2.BlockPinResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import app.wallet.BankingPinRes

class BankingPinResMapper : Mapper<Pair<Boolean, BlockPinResponse?>, BankingPinRes>() {
  /**
   * The Boolean passes through unchanged; when the response is null, block type, blocked time and
   * blocked state all become null.
   */
  override fun map(dataModel: Pair<Boolean, BlockPinResponse?>): BankingPinRes =
      BankingPinRes(
          dataModel.first,
          dataModel.second?.blockType,
          dataModel.second?.blockedAt,
          dataModel.second?.isBlocked,
      )
}
