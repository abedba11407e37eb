/*
 * Serves banking mutation data from MutationApi, supplying the session access token where the
 * caller does not pass one. Mutation detail is wrapped by catchAsResultSuspend, the e-statement
 * link returns the API's Result with the caller's auth, and mutation lists are paged with Paging
 * 3.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import app.banking.repository.BankingRepository
import kotlinx.coroutines.flow.Flow
import app.mutation.model.BankingTrxResponse
import app.core.result.catchAsResultSuspend
import app.mutation2.BankingMutationPagingSource
import sdk.util.lang.KeyValuePair
import app.mutation.MutationApi

class BankingRepositoryImpl(
    private val remoteData: MutationApi,
    private val obnetixSession: ObnetixSession
) : BankingRepository {
    /**
     * obnetixSession.accessToken is read at each call, so the current session token is always
     * used.
     */
    override suspend fun getMutationDetail(trxId: String, trxDate: String) = catchAsResultSuspend {
        remoteData.getMutationDetail(obnetixSession.accessToken,trxId, trxDate)
    }

    override suspend fun getEstatementPdfLink(
        auth: String,
        estatementPDFLinkReqDTO: EstatementPDFLinkReqDTO
    ): Result<String> {
        // Uses the auth argument rather than the session token and adds no wrapping.
        return remoteData.getEstatementPdfLink(auth, estatementPDFLinkReqDTO)
    }

    /**
     * pagingSourceFactory builds a new BankingMutationPagingSource on each refresh, capturing the
     * token current at that moment. The date range is passed as start and end millis. With
     * PAGE_SIZE 25, the first load and each later load both request 25 items, and unloaded rows
     * get no placeholders.
     */
    override fun getMutationsPager(dateMillisRange: Pair<Long, Long>): Flow<PagingData<BankingTrxResponse>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = { BankingMutationPagingSource(remoteData, obnetixSession.accessToken, KeyValuePair(dateMillisRange.first, dateMillisRange.second)) }
        ).flow
    }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
