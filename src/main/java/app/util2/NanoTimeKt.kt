/*
 * Converts nanoseconds to milliseconds by integer division, so 1_999_999 ns gives 1.
 */
package app.util2

fun Long.nanosToMillis() = this / 1_000_000
