/*
 * Gson-mapped applicant response that holds KYC, a reject reason, a status and a prefill flag.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ApplicantResponseDTO(
    val kyc: KYCResponseDTO,
    @SerializedName("rejectreason")
    val rejectReason: RejectReasonResponseDTO,
    val status: CodeResponseDTO,
    val isNeedPrefilled: Boolean,
)
