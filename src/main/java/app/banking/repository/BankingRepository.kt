/*
 * Declares the movement data the banking screens need: the detail of one movement by transaction
 * id and date, an e-statement PDF link for an authorised request, and the movements of a date
 * range.
 */
package app.banking.repository

import androidx.paging.PagingData
import app.mutation.model.BankingTrxResponse
import app.mutation.model.MutationDetailModel
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import kotlinx.coroutines.flow.Flow

/**
 * What BankingRepositoryImpl provides; its users hold this type.
 */
interface BankingRepository {
    suspend fun getMutationDetail(trxId: String, trxDate: String): Result<MutationDetailModel>
    suspend fun getEstatementPdfLink( auth: String, estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO ): Result<String>
    /**
     * Returns a Flow of PagingData, not a one-shot result: pages load as the list scrolls.
     */
    fun getMutationsPager(dateMillisRange: Pair<Long, Long>): Flow<PagingData<BankingTrxResponse>>
}
