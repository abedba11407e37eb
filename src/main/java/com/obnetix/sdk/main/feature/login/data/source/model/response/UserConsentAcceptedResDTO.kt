/*
 * Response model with one flag saying whether the user's consent is accepted.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
data class UserConsentAcceptedResDTO(
    val isAccepted: Boolean
)
