/*
 * Implements FinanceRepository by passing each call's arguments unchanged to
 * FinanceWidgetRemoteDataSource and returning that source's Result as is. No caching, mapping or
 * error handling happens here, so callers see exactly the success or failure the remote source
 * reports.
 */
package finance

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse
import finance2.FinanceWidgetRemoteDataSource
import finance.repository.FinanceRepository

class FinanceRepositoryImpl(
    private val remoteData: FinanceWidgetRemoteDataSource
) : FinanceRepository {

    override suspend fun getConfig(clientId: String): Result<FinanceConfigResponse> {
        return remoteData.getConfig(clientId)
    }

    /**
     * Partner and email are passed on in the same order they arrive.
     */
    override suspend fun getCustomerData(
        partner: String,
        email: String
    ): Result<FinanceCustomerDataResponse> {
        return remoteData.getCustomerData(partner, email)
    }

    override suspend fun getLoanStatus(partner: String): Result<LoanStatusResponse> {
        return remoteData.getLoanStatus(partner)
    }

}
