package app.provider

/**
 * The direct-debit transaction session a Provider hands out (ObnetixTransactionStateImpl, once the
 * partner has set its transaction callback on the direct-debit builder).
 */
interface Session {
    /** Ends the direct-debit transaction session once the PIN screen closes. */
    fun clearSession()
}
