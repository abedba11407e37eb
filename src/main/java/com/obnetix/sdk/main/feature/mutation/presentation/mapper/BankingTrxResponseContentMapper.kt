/*
 * Turns a transaction Content row into a Header with the same formatted date text, so rows sharing
 * a day label give equal Headers by data-class equality.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

class BankingTrxResponseContentMapper :
    Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header>() {
    override fun map(dataModel: BankingTrxResponseUI.Content): BankingTrxResponseUI.Header {
        return BankingTrxResponseUI.Header(dataModel.date)
    }
}
