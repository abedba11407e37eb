package app.util2

import android.text.Spanned
import android.util.Log
import androidx.core.text.HtmlCompat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.removeNonAlphanumeric(): String {
    return this.replace("[^0-9a-zA-Z]+".toRegex(), "")
}

/**
 * Drops everything from the first '.', keeps only the digits, and groups them. With a default
 * locale that groups with ',', "1500000.75" becomes "1,500,000" and then "Rp1.500.000". Unparsable
 * text becomes "Rp0" through the safe parser rather than reaching the catch.
 */
fun String.formatNumberWithPrefix(prefix: String = "Rp") =
    try {
        (prefix +
                DecimalFormat("#,###").format(this.removeDecimalPart().parseDigitsToLongSafe())
                    .replace(",", ".")).removeWhitespace()
    } catch (e: Exception) {
        this
    }

/**
 * With the id-ID pattern, "1000" formats as "1.000,00", then trimEnd gives "1.000,", then the
 * trailing separator is removed, giving "Rp1.000". "1234.5" formats as "1.234,50" and ends as
 * "Rp1.234,5".
 */
fun String.formatDecimalCurrency(prefix: String = "Rp") = try {
    val formatter = NumberFormat.getInstance(Locale("id", "ID"))
    // applyPattern is only available on DecimalFormat, so other NumberFormat instances keep their
    // locale defaults.
    if (formatter is DecimalFormat) {
        formatter.applyPattern("#,##0.00")
    }
    (prefix + formatter.format(this.toDoubleSafe()).trimEnd('0').removeTrailingDecimalZeros())
        .removeWhitespace()
} catch (e: Exception) {
    this
}

fun String.toDoubleSafe(): Double = try {
    this.parseDoubleOrZero()
} catch (e: Exception) {
    0.0
}

fun String.parseDoubleOrZero(): Double = if (isNotEmpty()) {
    try {
        toDouble()
    } catch (nfe: NumberFormatException) {
        replace(Regex("[^0-9.]"), "").toDouble()
    }
} else 0.0

fun String.toFloatSafe(): Float = try {
    this.parseFloatOrZero()
} catch (e: Exception) {
    0.0F
}

/**
 * Strips before parsing. An empty or malformed result throws, and toFloatSafe catches it.
 */
fun String.parseFloatOrZero(): Float = if (isNotEmpty())
    this.replace(Regex("[^0-9.]"),"").toFloat()
else
    0.0F

fun String.toLongSafe(): Long = if (isNumeric()) toLong() else 0L
fun String.parseDigitsToLongSafe(isRemoveAfterDot: Boolean = false): Long = try {
    parseDigitsToLong(isRemoveAfterDot)
} catch (e: Exception) {
    0L
}
/**
 * Keeps only the digits, so "1.250" gives 1250. With isRemoveAfterDot the text is cut at the first
 * '.' first, so the same input gives 1. If no digits are left, the parse throws.
 */
fun String.parseDigitsToLong(isRemoveAfterDot: Boolean): Long = if (isNotEmpty())
    (if (isRemoveAfterDot) this.removeDecimalPart().replace("[^0-9]".toRegex(), "") else this
        .replace("[^0-9]".toRegex(), "")).toLong()
else
    0L

/**
 * A null date gives an empty string.
 */
fun Date?.formatDate(stringFormat: String = "dd MMM yyyy"): String {
    val sdf = SimpleDateFormat(stringFormat, Locale("in", "ID"))
    return if (this != null) sdf.format(this) else ""
}

fun String.matchesPasswordPattern(): Boolean {
    // The three lookaheads require at least one ASCII digit, one lowercase letter and one
    // uppercase letter, anywhere in the string.
    return Regex("^((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])).*$").matches(this)
}

/**
 * Checks the same three classes using Character, which also counts non-ASCII letters, and stops
 * scanning once all three have been seen.
 */
fun String.hasDigitUpperAndLower(): Boolean {
    var hasDigit = false
    var hasUpper = false
    var hasLower = false
    var i = 0
    while ((i < this.length) && !(hasDigit && hasUpper && hasLower)) {
        if (Character.isDigit(this[i])) {
            hasDigit = true
        } else if (Character.isUpperCase(this[i])) {
            hasUpper = true
        } else if (Character.isLowerCase(this[i])) {
            hasLower = true
        }
        i++
    }
    return (hasDigit && hasUpper && hasLower)
}

fun String.hasInvalidChars(): Boolean {
    // True when any character is not an ASCII letter, a digit or a space.
    return Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(this).find()
}

fun String.hasRepeatedDots(): Boolean {
    // True for two or more consecutive dots.
    val pattern = "[\\.]+[\\.]+";
    return pattern.toRegex().containsMatchIn(this)
}

// this function is to format text with html tag
fun String.toSpanned(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Numeric text is treated as epoch milliseconds. Any other text must match "yyyy-MM-dd HH:mm:ss".
 * Parse failures give "-".
 */
fun String.formatDateTime(pattern: String): String {
    return try {
        val milisecond = if (!this.isParsableLong()) {
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)
            time?.let {
                SimpleDateFormat(pattern, Locale.getDefault()).format(it)
            } ?: "-"
        } else {
            val date = Date(this.toLong())
            SimpleDateFormat(pattern,Locale("in", "ID")).format(date)
        }
        milisecond
    } catch (e: Exception) {
        "-"
    }
}

/**
 * "+6281234567890" becomes "8123 4567 890", or "+62 8123 4567 890" when withPrefix is set.
 */
fun String.formatPhoneNumber(withPrefix: Boolean): String {
    val phoneNumber = this.filterNot { c -> c.isWhitespace() }
        .removePrefix("+62")
        .chunked(4)
        .joinToString(" ")
    return if (withPrefix) "+62 $phoneNumber" else phoneNumber
}

/**
 * "0812…" becomes "+62812…", and "812…" also becomes "+62812…".
 */
fun String.normalizePhoneNumber(): String =
    when {
        this.startsWith("0") -> this.replaceFirst("0", "+62")
        this.startsWith("8") -> this.replaceFirst("8", "+628")
        else -> this
    }

fun String.formatCurrency(currency: String = "Rp"): String {
    val localeID = Locale("in", "ID")
    return try {
        var number = this.removeLeadingMinus()
        // A last dot-segment shorter than 3 characters is treated as decimals and dropped, so
        // "1500.5" gives "Rp 1.500". Otherwise the dots are read as thousands separators and
        // "1.500.000" gives "Rp 1.500.000".
        if (number.contains(".")) {
            number = if (number.split(".").last().length < 3)
                number.split(".").dropLast(1).joinToString("")
            else
                number.replace(".", "")
        }

        val numberLong = number.toLongSafe().run {
            (NumberFormat.getInstance(localeID) as DecimalFormat).format(this)
        }
        if (this.startsWith("-")) "-$currency $numberLong" else "$currency $numberLong"
    } catch (e: NumberFormatException) {
        Log.e("String Extension", "Error:$e")
        "$currency 0"
    }
}

/**
 * "+62812" becomes "+0812" and then "0812". "812" becomes "0812".
 */
fun String.toLocalPhoneNumber(): String = if (startsWith("+62")) {
    replaceFirst("62", "0")
        .removePrefix("+")
} else {
    if (startsWith("0")) this else replaceFirst("8", "08")
}

/**
 * toLong is not guarded, so non-integer text throws.
 */
fun String.formatThousands(): String =
    NumberFormat.getInstance(Locale("in", "ID")).apply {
        minimumFractionDigits = 0
    }.format(this.toLong())

fun String.isNumeric(withDot: Boolean = false): Boolean =
    if(withDot) matches(Regex("(-)*\\d+(\\.\\d+)*")) else matches(Regex("(-)*\\d+"))

fun String.isIndonesianPhonePrefix(): Boolean =
    startsWith("0") || startsWith("62") || startsWith("+62")

// the text is escaped so it stays inside the single-quoted JavaScript string
fun String.buildIndexOfScript(): String =
    "document.body.innerText.indexOf('${this.replace("\\", "\\\\").replace("'", "\\'")}')"

fun String.isParsableLong(): Boolean = try {
    this.toLong()
    true
} catch (e: NumberFormatException) {
    false
}

/**
 * "1.234,56" becomes "1234".
 */
fun String.getIntegerPart() = split(",")[0].replace(".", "")

fun String.removeDecimalPart() = if (contains(".")) substringBefore(".") else this

/**
 * An all-zero string such as "000" becomes empty.
 */
fun String.removeLeadingZeros() =
    if (startsWith("0")) replace(Regex("^0+"), "") else this

fun String.removeLeadingMinus() =
    if (startsWith("-")) removePrefix("-") else this

fun String.truncateAtComma(): String {
    val commaIndex = this.indexOf(',')
    return if (commaIndex != -1) this.substring(0, commaIndex) else this
}

fun String.removeTrailingDecimalZeros(): String {
    // The condition reduces to whether a comma is present.
    val separator = if ((this.contains(".") && this.contains(",")) || this.contains(',')) ',' else '.'
    val index = this.indexOf(separator)

    if (index == -1) return this

    val decimalPart = this.substring(index + 1)
    // "12,00" becomes "12", ",00" becomes "0", and "12,50" is unchanged.
    return if (decimalPart.all { it == '0' }) {
        val rawValue = this.substring(0, index)
        rawValue.ifEmpty { "0" }
    } else {
        this
    }
}

fun String.removeWhitespace() = replace("\\s".toRegex(), "")
