/*
 * Declares the suspend remote calls of a QRIS flow: an inquiry built from a request, posting a
 * request, reading a transaction's detail by uuid and reading account info. Each returns Result,
 * so callers branch on Result.Success or Result.Error, as LogoutViewModel does with its use case.
 */
package qris.remote

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel

interface QrisApi {
    suspend fun getTransactionDetail(uuid: String): Result<QrisTransactionDetailModel>
    suspend fun inquireQris(qrCode: QrisInquryRequest): Result<QrisInquiryModel>
    suspend fun postQris(postingQrisRequest: PostingQrisRequest): Result<PostingQrisModel>
    suspend fun getAccountInfo(): Result<AccountInfoModel>
}
