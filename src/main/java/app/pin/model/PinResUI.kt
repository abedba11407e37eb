/*
 * Reports a PIN check: match, nullable block type and time, and wrong attempts.
 */
package app.pin.model

data class PinResUI(
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long,
)
