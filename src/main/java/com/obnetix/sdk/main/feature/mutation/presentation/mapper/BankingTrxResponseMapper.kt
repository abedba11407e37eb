/*
 * Converts a raw transaction record into a list row, choosing icon, amount sign and colour from
 * its type and formatting its date as an Indonesian weekday heading.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import app.mutation.model.BankingTrxResponse
import app.util2.formatAmount
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BankingTrxResponseMapper :
    Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>() {

    override fun map(dataModel: BankingTrxResponse): BankingTrxResponseUI.Content {
        // Only the exact string DEBIT counts as debit; any other type, null included, takes the
        // credit icon, plus sign and colour.
        val typeIcon = if (dataModel.type == "DEBIT") R.drawable.ic_debit else R.drawable.ic_credit
        // The leading sign is what the detail mapper drops; keys holds id, yyyy-MM-dd day, raw
        // date text and createdAt.
        return BankingTrxResponseUI.Content(
            typeIcon,
            DateTime(dataModel.date).toString(DateTimeFormat.forPattern("EEEE, dd MMM yyyy").withLocale(Locale("id"))),
            dataModel.date,
            (if (dataModel.type == "DEBIT") "-" else "+") + dataModel.amount.toString().formatAmount(),
            if (dataModel.type == "DEBIT") R.color.mutation_debit_amount else R.color.mutation_credit_amount,
            dataModel.notes,
            dataModel.category,
            dataModel.reffNumber,
            listOf(dataModel.transactionId, DateTime(dataModel.date).toString("yyyy-MM-dd"),dataModel.date.toString(),dataModel.createdAt),
            dataModel.type,
            dataModel.transactionId,
            dataModel.hasDetail
        )
    }
}
