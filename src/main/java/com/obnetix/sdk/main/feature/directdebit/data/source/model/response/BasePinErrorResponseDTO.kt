/*
 * Generic error envelope carrying a code, message and message key around a payload of type T.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class BasePinErrorResponseDTO<T>(
    var code: Int,
    val message: String,
    val messageKey: String,
    val data: T,
)
