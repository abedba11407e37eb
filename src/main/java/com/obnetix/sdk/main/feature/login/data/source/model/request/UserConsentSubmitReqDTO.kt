/*
 * Transfer object pairing a partner customer id with a consent version.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.request

import androidx.annotation.Keep

@Keep
data class UserConsentSubmitReqDTO(
    val partnerCustomerId: String,
    val version: String
)
