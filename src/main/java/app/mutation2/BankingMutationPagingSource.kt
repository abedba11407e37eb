/*
 * Loads banking transactions page by page for a fixed date range to feed Android Paging. Each load
 * turns the millisecond range into yyyy-MM-dd strings, asks the API for one page, and maps a
 * success or an error into a paging result. Pages are numbered from 1 and only move forward.
 */
package app.mutation2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.mutation.MutationApi
import app.mutation.model.BankingTrxResponse
import com.obnetix.sdk.main.domain.entity.Result
import org.joda.time.DateTime
import sdk.util.lang.KeyValuePair

class BankingMutationPagingSource(
    private val remoteData: MutationApi,
    private val authorization: String,
    private val dateMillisRange: KeyValuePair<Long, Long>
) : PagingSource<Int, BankingTrxResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankingTrxResponse> {
        // A null key means the first load, so paging starts at page 1.
        val position = params.key ?: 1

        val startDate = DateTime(dateMillisRange.first).toString("yyyy-MM-dd")
        val endDate = DateTime(dateMillisRange.second).toString("yyyy-MM-dd")

        val response = remoteData.getMutation(
            authorization,
            startDate,
            endDate,
            position,
            params.loadSize
        )

        return when (response) {
            is Result.Success -> {
                // A null or empty list ends paging; otherwise the next key is position + 1, so
                // page 3 leads to 4.
                val nextKey = if (response.data.data.isNullOrEmpty()) {
                    null
                } else {
                    position + 1
                }

                val data = response.data.data ?: emptyList()
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextKey
                )
            }
            is Result.Error -> {
                LoadResult.Page<Int, BankingTrxResponse>(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
                LoadResult.Error(Throwable(response.code))
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BankingTrxResponse>): Int? {
        // Reloads from the page nearest the anchor, so nextKey 4 gives refresh key 3; with no
        // anchor the key is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
                ?: state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        }
    }
}
