/*
 * Turns the FMA response of the banking transactions call into a BankingTrxPagingResponse. Each
 * DTO in the data list becomes one BankingTrxResponse, with every field copied one to one and the
 * list order kept.
 */
package mutationdata

import app.mutation.model.BankingTrxPagingResponse
import app.mutation.model.BankingTrxResponse
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO

/** One page of account movements. */
class BankingTrxFmaMapper(gson: Gson) :
    FmaRetrofitResponseMapper<BaseFmaResponse<List<BankingTrxResponseDTO>>, BankingTrxPagingResponse>(gson) {
    override fun map(dataModel: BaseFmaResponse<List<BankingTrxResponseDTO>>): BankingTrxPagingResponse =
        BankingTrxPagingResponse(
            data = dataModel.data?.map {
                BankingTrxResponse(
                    type = it.type,
                    date = it.date,
                    amount = it.amount,
                    notes = it.notes,
                    category = it.category,
                    createdAt = it.createdAt,
                    hasDetail = it.hasDetail,
                    reffNumber = it.reffNumber,
                    transactionId = it.transactionId,
                )
            }
        )
}
