/*
 * Request body carrying the new email address for the change-email call.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
data class ChangeEmailRequest(
    val newEmail: String
)
