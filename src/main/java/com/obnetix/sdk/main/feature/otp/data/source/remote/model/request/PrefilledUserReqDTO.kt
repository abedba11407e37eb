/*
 * Body for users/pre-filled carrying one identifier; @Keep preserves its key.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
data class PrefilledUserReqDTO(
    val userIdentifier: String,
)
