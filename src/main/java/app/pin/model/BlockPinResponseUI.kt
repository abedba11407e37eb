/*
 * Holds a PIN block state: block type, remaining time and blocked flag.
 */
package app.pin.model

data class BlockPinResponseUI(
    val blockType: String,
    val timeRemaining: Int,
    val isBlocked: Boolean,
)
