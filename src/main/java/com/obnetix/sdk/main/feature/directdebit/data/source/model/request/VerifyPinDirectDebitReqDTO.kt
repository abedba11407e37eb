/*
 * Holds the PIN and uuid sent to verify a direct debit PIN.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.request

import androidx.annotation.Keep

@Keep
data class VerifyPinDirectDebitReqDTO(
    val pin: String,
    val uuid: String
)
