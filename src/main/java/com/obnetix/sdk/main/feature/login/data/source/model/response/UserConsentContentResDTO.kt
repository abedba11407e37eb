/*
 * Response model carrying only the consent content version string.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
data class UserConsentContentResDTO(
    val version: String
)
