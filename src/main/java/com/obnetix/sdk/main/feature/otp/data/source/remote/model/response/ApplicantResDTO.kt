package com.obnetix.sdk.main.feature.otp.data.source.remote.model.response

import androidx.annotation.Keep
import c7.c_2

/**
 * kyc, rejectReason and status are non-null here, but rejectReason's own fields may be null.
 */
@Keep
data class ApplicantResDTO(
    val kyc: KYCResDTO,
    @c_2("rejectreason")
    val rejectReason: RejectReasonResDTO,
    val status: CodeResDTO,
)
