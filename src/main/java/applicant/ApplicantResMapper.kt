/*
 * Converts the bank's wrapped applicant answer into ApplicantResponse by reading its inner data
 * object and copying each nested part into its domain counterpart.
 */
package applicant

import app.account2.ApplicantResponse
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CodeResponse
import com.obnetix.sdk.main.domain.dto.KYCResponse
import com.obnetix.sdk.main.domain.dto.RejectReasonResponse

/**
 * The applicant's status from the bank's answer: KYC request, reject reason, status and whether the
 * form must be prefilled.
 */
class ApplicantResMapper(gson: Gson) :
    RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>(gson) {

    /**
     * with(dataModel.data) makes the payload the receiver, so kyc, rejectReason, status and
     * isNeedPrefilled below are read from the inner data, not the wrapper.
     */
    override fun map(dataModel: BaseBankingDTO<ApplicantResponseDTO>): ApplicantResponse = with(dataModel.data) {
        // Only the request id of the KYC part is carried over; reject reason and status each keep
        // both code and message.
        ApplicantResponse(
            kyc = KYCResponse(requestId = kyc.requestId),
            rejectReason = RejectReasonResponse(code = rejectReason.code, message = rejectReason.message),
            status = CodeResponse(code = status.code, message = status.message),
            isNeedPrefilled = isNeedPrefilled,
        )
    }
}
