/*
 * Groups a status code, error message, PIN data and one transfer record into one response.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
data class VerifyPinDirectDebitResDTO(
    val errorMessage: String,
    val pin: PinResDTO,
    val status: Int,
    val transferData: TransferDataResDTO
)
