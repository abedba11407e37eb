package finance.usecase

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import local.InitSdkLocalData

class FinanceChecker(private val initSdkLocalData: InitSdkLocalData) {
    /**
     * Whether the partner's widget key turned the finance features on (set at SDK start).
     */
    suspend fun checkFinance(): Result<Boolean> = catchAsResult {
        Result.Success(initSdkLocalData.isFinance())
    }
}
