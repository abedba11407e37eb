/*
 * Declares suspend calls that fetch the feature config and the loan status, each wrapped in
 * Result.
 */
package app.config2

import com.obnetix.sdk.main.domain.dto.FeatureConfigModel
import com.obnetix.sdk.main.domain.dto.LoanStatusModel
import com.obnetix.sdk.main.domain.entity.Result

interface ConfigRemoteSource {
    suspend fun getFeatureConfig(): Result<FeatureConfigModel>

    suspend fun getLoanStatus(): Result<LoanStatusModel>
}
