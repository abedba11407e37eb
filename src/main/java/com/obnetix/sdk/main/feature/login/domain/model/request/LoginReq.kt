/*
 * Parcelable login request of credentials, remember-me flag and device id, plus two mutable
 * optional ids defaulting to null.
 */
package com.obnetix.sdk.main.feature.login.domain.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginReq(
    val username: String,
    val password: String,
    val isRememberMe: Boolean,
    val deviceId: String,
    var partnerCustomerId: String? = null,
    var idCardNumber: String? = null
) : Parcelable
