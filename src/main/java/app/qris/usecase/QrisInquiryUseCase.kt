/*
 * Sends a QrisInquryRequest to QrisApi.inquireQris and returns the Result that it gives back.
 */
package app.qris.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import qris.remote.QrisApi

class QrisInquiryUseCase(
    private val repository: QrisApi
) {
    /**
     * Unlike the other QRIS use cases, this call is not wrapped in catchAsResult; the repository's
     * Result is returned as is.
     */
    suspend fun execute(
        qrCode: QrisInquryRequest
    ): Result<QrisInquiryModel> = repository.inquireQris(
        qrCode = qrCode
    )
}
