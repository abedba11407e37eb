/*
 * Turns a successful banking-API applicant response into the domain ApplicantRes by copying the
 * KYC request id, the reject reason and the status field by field. Failed responses are not
 * handled here; they go through the error mapping inherited from BankingRetrofitResMapper.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import auth.model.ApplicantRes
import auth.model.CodeRes
import auth.model.KycData
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import com.obnetix.sdk.main.feature.otp.domain.model.response.RejectReasonRes

class ApplicantResDTOMapper(gson: Gson) : BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>(gson) {

    /**
     * Unwraps the data envelope and reads data, kyc, rejectReason and status directly, so each of
     * them must be present in the parsed body.
     */
    override fun map(dataModel: BaseBankingDTO<ApplicantResDTO>): ApplicantRes {
        return ApplicantRes(
            kyc = KycData(
                requestId = dataModel.data.kyc.requestId
            ),
            rejectReason = RejectReasonRes(
                code = dataModel.data.rejectReason.code,
                message = dataModel.data.rejectReason.message
            ),
            status = CodeRes(
                code = dataModel.data.status.code,
                message = dataModel.data.status.message
            )
        )
    }

}
