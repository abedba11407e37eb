/*
 * Bundles three SDK response objects, for KYC, reject reason and status, with the isNeedPrefilled
 * flag; none may be null.
 */
package app.account2

import com.obnetix.sdk.main.domain.dto.CodeResponse
import com.obnetix.sdk.main.domain.dto.KYCResponse
import com.obnetix.sdk.main.domain.dto.RejectReasonResponse

data class ApplicantResponse(
    val kyc: KYCResponse,
    val rejectReason: RejectReasonResponse,
    val status: CodeResponse,
    val isNeedPrefilled: Boolean
)
