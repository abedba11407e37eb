package finance.usecase

import com.obnetix.sdk.main.domain.entity.Result
import finance.repository.FinanceRepository

class FinanceChecker(private val repository: FinanceRepository) {
    /**
     * Returns the repository's Result as is, with no mapping or catching.
     */
    suspend fun checkFinance(): Result<Boolean> {
        return repository.checkIsFinance()
    }
}
