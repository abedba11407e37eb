/*
 * Declares suspend calls for the finance widget's remote data: configuration by client id,
 * customer data by partner and email, and loan status by partner, each returning a Result.
 */
package finance2

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse

interface FinanceWidgetRemoteDataSource {
    suspend fun getConfig(clientId: String): Result<FinanceConfigResponse>
    suspend fun getCustomerData(partner: String, email: String): Result<FinanceCustomerDataResponse>
    suspend fun getLoanStatus(partner: String): Result<LoanStatusResponse>
}
