/*
 * Holds a block's type, its blockedAt time as a Long, and whether it is blocked.
 */
package app.account2

data class BlockPinResponse (
    val blockType: String,
    val blockedAt: Long,
    val isBlocked: Boolean
)
