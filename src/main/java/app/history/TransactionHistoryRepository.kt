/*
 * Serves transaction history as a Flow of paged responses for a pair of millisecond bounds, and
 * fetches an e-statement PDF link for a period string.
 */
package app.history

import androidx.paging.PagingData
import app.mutation.model.BankingTrxResponse
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.flow.Flow

interface TransactionHistoryRepository {

    fun getTransactionPages(
        dateMillisRange: Pair<Long, Long>
    ): Flow<PagingData<BankingTrxResponse>>

    suspend fun getEstatementPdfLink(period: String): Result<String>

}
