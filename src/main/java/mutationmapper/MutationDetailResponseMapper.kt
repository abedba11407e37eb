/*
 * Maps the FMA response of the mutation detail call to a MutationDetailModel, copying each field
 * by name from the response DTO. The nested additional info block is turned into an
 * AdditionalInfoMutationModel with its six fields copied one to one.
 */
package mutationmapper

import app.mutation.model.AdditionalInfoMutationModel
import app.mutation.model.MutationDetailModel
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationDetailResponse

/** The detail of one account movement, with its QRIS information when it has one. */
class MutationDetailResponseMapper(gson: Gson) :
    FmaRetrofitResponseMapper<BaseFmaResponse<MutationDetailResponse>, MutationDetailModel>(gson) {
    override fun map(dataModel: BaseFmaResponse<MutationDetailResponse>): MutationDetailModel {
        // With no data in the response, a default MutationDetailResponse stands in, so a response
        // without data still yields a model built from that object's default values.
        val detail = dataModel.data ?: MutationDetailResponse()
        return with(detail) {
            MutationDetailModel(
                additionalInfo = additionalInfo?.let {
                    AdditionalInfoMutationModel(
                        floatAmount = it.floatAmount,
                        merchantCity = it.merchantCity,
                        postalCode = it.postalCode,
                        status = it.status,
                        terminalID = it.terminalID,
                        tips = it.tips,
                    )
                },
                amount = amount,
                creditAccountBank = creditAccountBank,
                creditAccountHolderName = creditAccountHolderName,
                creditAccountNumber = creditAccountNumber,
                debitAccountBank = debitAccountBank,
                debitAccountHolderName = debitAccountHolderName,
                debitAccountNumber = debitAccountNumber,
                notes = notes,
                reffNumber = reffNumber,
                transactionDate = transactionDate,
                transferType = transferType,
            )
        }
    }
}
