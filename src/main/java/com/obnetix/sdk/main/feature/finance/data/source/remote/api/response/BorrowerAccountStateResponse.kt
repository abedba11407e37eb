/*
 * Holds a borrower account's group name and whether the account exists.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class BorrowerAccountStateResponse(
    val group: String,
    val isExists: Boolean,
)
