package app.util2

import kotlin.math.roundToInt

/**
 * Rounds to whole seconds and drops hours, so 3725.4 gives "02:05".
 */
fun Double.formatClock(): String {
    val totalSeconds = this.roundToInt()

    // Calculate the remaining seconds after accounting for the full days
    val secondsRemaining = totalSeconds % (24 * 3600)

    val minutes = secondsRemaining % 3600 / 60
    val seconds = secondsRemaining % 60

    return "%02d:%02d".format(minutes, seconds)
}
