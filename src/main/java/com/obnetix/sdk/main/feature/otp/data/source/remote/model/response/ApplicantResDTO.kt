/*
 * Response model for an applicant, nesting its KYC request id, reject reason and status code.
 */
package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApplicantResDTO(
    val kyc: KYCResDTO,
    @SerializedName("rejectreason")
    val rejectReason: RejectReasonResDTO,
    val status: CodeResDTO,
)
