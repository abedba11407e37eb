package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import serialization.Column

/**
 * rejectReason is read from the all-lowercase JSON key "rejectreason".
 */
@Keep
internal data class ApplicantResponseDTO(
    val kyc: KYCResponseDTO,
    @Column("rejectreason")
    val rejectReason: RejectReasonResponseDTO,
    val status: CodeResponseDTO,
    val isNeedPrefilled: Boolean,
)
