/*
 * Fetches the account information from QrisApi and returns the outcome as a Result built by
 * catchAsResult.
 */
package app.qris.usecase

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import qris.remote.QrisApi

class GetAccountInfoUseCase(
    private val qrisRepository: QrisApi
) {
    suspend fun execute(): Result<AccountInfoModel> = catchAsResult {
        qrisRepository.getAccountInfo()
    }
}
