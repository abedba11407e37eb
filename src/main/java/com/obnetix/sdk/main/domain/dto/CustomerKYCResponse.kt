/*
 * Describes a customer's KYC record: ID and selfie upload flags, reject reasons, identity info,
 * and its action, status and step as code-message pairs.
 */
package com.obnetix.sdk.main.domain.dto

import androidx.annotation.Keep
import app.account2.KeycloakInfoRes

@Keep
data class CustomerKYCResponse constructor(
    val type: Int,
    val isIdCardUpload: Boolean,
    val registrationId: Long,
    val rejectReasons: List<String>,
    val selfieLeft: Boolean,
    val selfieRight: Boolean,
    val typeAction: CodeResponse,
    val keycloakInfoRes: KeycloakInfoRes,
    val email: String,
    val selfie: Boolean,
    val status: CodeResponse,
    val step: CodeResponse,
)
