/*
 * Supplies the DirectDebitTypeApi value, falling back to an empty string while no value is held.
 */
package com.obnetix.sdk.main.builder

import app.provider.DirectDebitTypeApi

class DirectDebitTypeApiImplementation : DirectDebitTypeApi {
    private var apiValue: String? = null

    override fun getApiValue(): String {
        return apiValue ?: ""
    }
}
