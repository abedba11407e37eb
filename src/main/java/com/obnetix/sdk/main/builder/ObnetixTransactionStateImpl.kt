/*
 * provide throws an Exception about a missing transaction callback when isNull reports its
 * receiver, here null, as null; otherwise it returns no Session.
 */
package com.obnetix.sdk.main.builder

import app.provider.Provider
import app.provider.Session
import util.isNull

class ObnetixTransactionStateImpl : Provider {
    override fun provide(): Session? {
        // Throws when no transaction callback has been set
        with(null) {
            if (isNull(this)) {
                throw Exception(
                    "Transaction callback is not set, " +
                            "Please set callback when you initialized the direct debit builder"
                )
            }
        }

        return null
    }
}
