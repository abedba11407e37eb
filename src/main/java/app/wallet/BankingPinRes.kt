/*
 * Carries whether a PIN is set, plus an optional block type, time and flag.
 */
package app.wallet

data class BankingPinRes(
    val isSet: Boolean,
    val blockType: String?,
    val blockedAt: Long?,
    val isBlocked: Boolean?,
)
