/*
 * Login request transfer object filled by LoginReqDTOMapper, in which only partnerCustomerId may
 * be null.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.request

import androidx.annotation.Keep

@Keep
data class LoginReqDTO(
    val username: String,
    val password: String,
    val deviceId: String,
    val skipCheckStatus: Boolean,
    val partnerCustomerId: String?,
    val idCardNumber: String
)
