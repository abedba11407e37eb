/*
 * Asks QrisApi for the detail of one QRIS transaction, found by its uuid, and returns the outcome
 * as a Result built by catchAsResult.
 */
package app.qris.usecase

import app.core.result.catchAsResult
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import qris.remote.QrisApi

class CheckQrisTransactionStatusUseCase(
    private val qrisRepository: QrisApi
) {
    /**
     * The uuid goes to getTransactionDetail unchanged and is not checked here.
     */
    suspend fun execute(
        uuid: String
    ): Result<QrisTransactionDetailModel> = catchAsResult {
        qrisRepository.getTransactionDetail(uuid = uuid)
    }
}
