/*
 * Builds one transaction's detail view from its list row, reformatting the time from the row's
 * millis and removing the amount's sign.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BankingTrxResponseDetailMapper :
    Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI>() {

    override fun map(dataModel: BankingTrxResponseUI.Content): BankingTrxDetailResponseUI {
        // The Indonesian-locale pattern adds seconds to the day and time shown; Joda reads a null
        // dateMillis as the current time, and a null amount stays null.
        return BankingTrxDetailResponseUI(
            DateTime(dataModel.dateMillis).toString(DateTimeFormat.forPattern("dd MMM yyyy - HH : mm : ss").withLocale(Locale("id"))),
            // drop the leading sign character
            dataModel.amount?.drop(1),
            dataModel.notes,
            dataModel.category,
            dataModel.type,
        )
    }
}
