package app.format

fun truncateDecimals(number: String, maxDecimalDigits: Int, decimalSeparator: Char): String {
    val parts = number.split(decimalSeparator).toMutableList()
    // Zero or several separators are returned as is; "3.14159" with 2 digits gives "3.14".
    if (parts.size != 2) return number
    // Keep at most maxDecimalDigits digits after the separator.
    parts[1] = parts[1].take(maxDecimalDigits)
    return parts.joinToString(decimalSeparator.toString())
}
