/*
 * Holds a wallet's identifiers, bank name, string balances and creation time, all nullable.
 */
package app.wallet

import org.joda.time.DateTime

data class WalletResponse(
    val walletId: String?,
    val bankName: String?,
    val balance: String?,
    val depositoBalance: String?,
    val wishlistBalance: String?,
    val accountNumber: String?,
    val createdAt: DateTime?
)
