/*
 * Single-field body shared by the phone change and phone update calls.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.request

import androidx.annotation.Keep

@Keep
data class ChangePhoneReqDTO(
    val newPhoneNumber: String,
)
