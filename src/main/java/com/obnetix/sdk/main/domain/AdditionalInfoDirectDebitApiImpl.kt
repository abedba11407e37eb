/*
 * Holds a pending additional-info string that callers set directly; reading it through consume
 * clears it.
 */
package com.obnetix.sdk.main.domain

import flags.AdditionalInfoDirectDebitApi

class AdditionalInfoDirectDebitApiImpl : AdditionalInfoDirectDebitApi {
    var additionalInfo: String? = null

    override fun consumeAdditionalInfo(): String? {
        val result = additionalInfo
        additionalInfo = null

        return result
    }
}
