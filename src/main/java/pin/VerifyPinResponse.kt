/*
 * Carries a PIN check's outcome: match, block state and wrong-attempt count.
 */
package pin

data class VerifyPinResponse(
    val blockType: String,
    val blockedAt: Long,
    val isBlocked: Boolean,
    val isPinMatch: Boolean,
    val wrongAttemptCount: Int
)
