/*
 * Holds an account's number and acceptance date, with optional amounts and deposit balance.
 */
package app.wallet

import org.joda.time.DateTime

data class ObnetixAccountResponse(
    val totalAmount: Double?,
    val activeAmount: Long?,
    val depositBalance: String?,
    val accountNumber: String,
    val acceptedDate: DateTime
)
