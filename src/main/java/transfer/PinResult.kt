/*
 * Carries a PIN check outcome: match flag, wrong-attempt count, and block state whose type and
 * time may be null.
 */
package transfer

data class PinResult(
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Long
) {
    /**
     * Prints with the PinRes label instead of the class name.
     */
    override fun toString() =
        "PinRes(blockType=$blockType, blockedAt=$blockedAt, isBlocked=$isBlocked, isPinMatch=$isPinMatch, " +
            "wrongAttemptCount=$wrongAttemptCount)"
}
