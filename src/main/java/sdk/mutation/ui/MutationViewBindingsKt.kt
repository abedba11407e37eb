/*
 * Formats a millisecond range as two yyyy/MM/dd Joda dates joined by a hyphen, and picks a
 * drawable by transaction type.
 */
@file:JvmName("MutationViewBindingsKt")

package sdk.mutation.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util2.getDrawable as drawableOf
import com.obnetix.sdk.main.R
import org.joda.time.DateTime


fun bindDateRange(view: AppCompatTextView, dateRangeMillis: Pair<Long, Long>?) {
    // The pair is nullable and each end is passed to DateTime as is.
    view.text = dateRangeMillis.let {
        "${DateTime(it?.first).toString("yyyy/MM/dd")}-${DateTime(it?.second).toString("yyyy/MM/dd")}"
    }
}

/**
 * Only the exact, case-sensitive string "DEBIT" selects drawable d; every other value, including
 * an empty string, gets c.
 */
fun bindTransactionIcon(view: AppCompatImageView, type: String) {
    // Aliased so that the Context member getDrawable does not shadow the extension.
    view.setImageDrawable(
        view.context.drawableOf(
            if (type == "DEBIT") R.drawable.d
            else R.drawable.c
        )
    )
}
