package app.banking

import androidx.paging.PagingData
import app.banking3.BankingUseCaseDependencies
import app.core.result.catchAsResultSuspend
import app.core.result.unwrapOrThrow
import app.history.TransactionHistoryRepository
import app.mutation.model.BankingTrxResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import kotlinx.coroutines.flow.Flow

/**
 * Domain layer implementation for handling banking-related operations.
 * Acts as a bridge between the application layer and the data layer.
 *
 * @property dependencies Aggregated dependencies required by the use case
 */
class BankingUseCaseImpl(
    private val dependencies: BankingUseCaseDependencies
) : TransactionHistoryRepository {


    /**
     * Retrieves the access token from credentials.
     *
     * @return The access token string
     */
    private suspend fun getAccessToken(): String {
        // This throws when credentials cannot be read; getEstatementPdfLink turns that into an
        // error Result.
        return dependencies.credentialUseCase.getCredentials().unwrapOrThrow().accessToken
    }

    /**
     * Fetches paginated transaction data for the specified date range.
     *
     * @param dateMillisRange Pair of start and end timestamps in milliseconds
     * @return A flow emitting paging data of banking transactions
     */
    override fun getTransactionPages(dateMillisRange: Pair<Long, Long>): Flow<PagingData<BankingTrxResponse>> {
        // The range is passed on as given. Nothing here checks that start is before end.
        return dependencies.repository.getMutationsPager(dateMillisRange)
    }

    /**
     * Retrieves the e-statement for the specified period as a PDF link.
     *
     * @param period The period identifier
     * @return Result containing the PDF link as a string
     */
    override suspend fun getEstatementPdfLink(period: String): Result<String> = catchAsResultSuspend {
        // The request is built before the token is fetched. A mapping failure therefore happens
        // before any credential read.
        val request: EstatementPDFLinkReqDTO = dependencies.pdfLinkReqMapper.map(period)
        val repository = dependencies.repository
        repository.getEstatementPdfLink(
            getAccessToken(),
            request
        )
    }
}
