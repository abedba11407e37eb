/*
 * Declares suspend QRIS operations that each return a Result, so callers branch on Success or
 * Error. It covers inquiry from a QR code request, posting a payment, reading account info, and
 * checking a transaction's status by uuid.
 */
package qris.repository

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel

interface QrisRepository {
    /**
     * Inquiry takes an authorization value, while the other three operations take an access token.
     */
    suspend fun getQrisInquiry(authorization: String, qrCode: QrisInquryRequest): Result<QrisInquiryModel>
    suspend fun postingQris(accessToken: String, postingQrisRequest: PostingQrisRequest): Result<PostingQrisModel>
    suspend fun getAccountInfo(accessToken: String): Result<AccountInfoModel>
    suspend fun checkTransactionStatus(accessToken: String, uuid: String): Result<QrisTransactionDetailModel>
}
