/*
 * Implements the finance widget data source by calling FinanceWidgetApisService and passing each
 * reply through its own mapper before returning it. Each call runs inside catchAsResult, so
 * callers receive a Result rather than the raw service reply.
 */
package finance2

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.FinanceWidgetApisService
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse
import finance.mapper.FinanceConfigMapper
import finance.mapper.FinanceCustomerDataMapper
import finance.mapper.LoanStatusMapper

internal class FinanceWidgetRemoteDataSourceImpl(
    private val service: FinanceWidgetApisService,
    private val loanStatusResMapper: LoanStatusMapper,
    private val financeConfigResMapper: FinanceConfigMapper,
    private val financeCustomerDataResMapper: FinanceCustomerDataMapper,
) : FinanceWidgetRemoteDataSource {
    /**
     * The client id goes to the service unchanged, and the configuration mapper shapes the reply.
     */
    override suspend fun getConfig(clientId: String): Result<FinanceConfigResponse> = catchAsResult {
        service.getConfig(clientId).let { financeConfigResMapper.mapResponse(it) }
    }

    override suspend fun getCustomerData(
        partner: String,
        email: String,
    ): Result<FinanceCustomerDataResponse> = catchAsResult {
        // Both arguments go to the service as given; only the mapped reply is returned.
        service.getCustomerData(partner, email)
            .let { financeCustomerDataResMapper.mapResponse(it) }
    }

    override suspend fun getLoanStatus(partner: String): Result<LoanStatusResponse> = catchAsResult {
        // The loan status mapper converts the service reply into LoanStatusResponse.
        service.getLoanStatus(partner).let {
            loanStatusResMapper.mapResponse(it)
        }
    }
}
