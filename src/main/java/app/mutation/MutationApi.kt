/*
 * Remote contract for transaction history: a paged list between a start and end date, a detail
 * lookup by category and reference number, and an e-statement PDF link. Each call takes an
 * authorization string and returns a Result.
 */
package app.mutation

import app.mutation.model.BankingTrxPagingResponse
import app.mutation.model.MutationDetailModel
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO

interface MutationApi {
    suspend fun getMutation(
        authorization: String,
        startDate: String,
        endDate: String,
        page: Int,
        limit: Int
    ): Result<BankingTrxPagingResponse>

    suspend fun getMutationDetail(
        authorization: String,
        category: String,
        reffNumber: String
    ): Result<MutationDetailModel>

    suspend fun getEstatementPdfLink(
        auth: String,
        estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO
    ): Result<String>
}
