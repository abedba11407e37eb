/*
 * Bundles an applicant's KYC data, reject reason and status code together.
 */
package auth.model

import com.obnetix.sdk.main.feature.otp.domain.model.response.RejectReasonRes

data class ApplicantRes(
    val kyc: KycData,
    val rejectReason: RejectReasonRes,
    val status: CodeRes
)
