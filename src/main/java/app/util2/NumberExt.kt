package app.util2

/**
 * Defaults for nullable values, and amount text: formatAmount gives "Rp 1.500", formatAmountPlain
 * "1.500" (see formatCurrency for how the text is read).
 */

fun Int?.orZero(): Int = this ?: 0

fun Float?.orZero(): Float = this ?: 0f

fun Double?.orZero(): Double = this ?: 0.0

fun Boolean?.orFalse(): Boolean = this ?: false

val Boolean?.orFalse: Boolean
    get() = this ?: false

fun Long?.nullToZero(): Long = this ?: 0L

/** null gives 0.0. */
fun Double?.toDoubleSafety(): Double = this ?: 0.0

/** The digits of the text as a Long; no digits (or too many) give 0. */
fun CharSequence?.parseLongOrZero(): Long =
    this?.filter { it.isDigit() }?.toString()?.toLongOrNull() ?: 0L

fun String.formatAmount(): String = formatCurrency()

fun String.formatAmountPlain(): String = formatCurrency("").trim()
