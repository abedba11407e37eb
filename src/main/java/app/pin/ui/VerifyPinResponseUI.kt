/*
 * Carries a PIN check outcome: match flag, block state, remaining time and wrong-attempt count.
 */
package app.pin.ui

data class VerifyPinResponseUI (
    val isBlocked: Boolean,
    val isTemporary: Boolean,
    val timeRemaining: Int,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int
)
