/*
 * Holds a PIN check result; every field is nullable and defaults to null, so missing values stay
 * null.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.dto

data class VerifyPinModel(
    val blockType: String? = null,
    val isTemporary: Boolean? = null,
    val timeRemaining: Int? = null,
    val blockedAt: Long? = null,
    val isBlocked: Boolean? = null,
    val isPinMatch: Boolean? = null,
    val wrongAttemptCount: Int? = null,
)
