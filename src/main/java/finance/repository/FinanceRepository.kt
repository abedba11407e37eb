/*
 * Declares the finance lookups as suspend functions, so callers run them in coroutines: config by
 * client id, customer data by partner and email, loan status by partner. Each answer comes wrapped
 * in the SDK's Result type.
 */
package finance.repository

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceConfigResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse

/**
 * What FinanceRepositoryImpl provides; its users hold this type.
 */
interface FinanceRepository {
    suspend fun getConfig(clientId: String): Result<FinanceConfigResponse>
    suspend fun getCustomerData( partner: String, email: String ): Result<FinanceCustomerDataResponse>
    suspend fun getLoanStatus(partner: String): Result<LoanStatusResponse>
}
