/*
 * Response body of the change-email call, holding a single result string.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response

import androidx.annotation.Keep

@Keep
data class ChangeEmailResponse(
    val result: String
)
