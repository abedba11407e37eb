/*
 * Holds a submit response: the transfer details plus its non-null UUID.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

@Keep
data class DirectDebitSubmitResDTO(
    val transferData: TransferDataDTO,
    val transferUUID: String
)
