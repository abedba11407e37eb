/*
 * Turns a direct-debit inquiry DTO into a DirectDebitInquiryRes, renaming the DTO's snake_case
 * fields to camelCase and handing the Gson instance to RetrofitResMapper.
 */
package app.directdebit.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import directdebit.DirectDebitInquiryRes

internal class DirectDebitInquiryMapper(
    gson: Gson
) : RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>(gson) {

    override fun map(dataModel: DirectDebitInquiryResDTO): DirectDebitInquiryRes {
        // isSenderDormant is the only field given a default: a missing is_sender_dormant becomes
        // false, while is_receiver_dormant and the limits pass through as they are.
        return DirectDebitInquiryRes(
            beneficiaryName = dataModel.beneficiary_name,
            isReceiverDormant = dataModel.is_receiver_dormant,
            isSenderDormant = dataModel.is_sender_dormant ?: false,
            limitLeft = dataModel.limit_left,
            maxDailyLimit = dataModel.max_daily_limit,
            bifastInquiryData = dataModel.bifastInquiryData
        )
    }
}
