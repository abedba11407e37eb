/*
 * Implements QrisApi by reading the access token from ObnetixSession on each call and passing it,
 * with the request, to the injected QrisRepository. The token is not cached, so a token changed in
 * the session is used by the next request. Every method returns the repository's Result unchanged.
 */
package qris

import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import qris.remote.QrisApi
import qris.repository.QrisRepository

class QrisRepositoryImpl(
    private val qrisRemoteData: QrisRepository,
    private val session: ObnetixSession
) : QrisApi {

    override suspend fun getTransactionDetail(uuid: String): Result<QrisTransactionDetailModel> {
        val token = session.accessToken
        return qrisRemoteData.checkTransactionStatus(token, uuid)
    }

    override suspend fun inquireQris(qrCode: QrisInquryRequest): Result<QrisInquiryModel> {
        val token = session.accessToken
        return qrisRemoteData.getQrisInquiry(
            token,
            qrCode
        )
    }

    /**
     * There is no exception handling here, so anything the repository throws reaches the caller
     * instead of becoming a Result.
     */
    override suspend fun postQris(postingQrisRequest: PostingQrisRequest): Result<PostingQrisModel> {
        val token = session.accessToken
        return qrisRemoteData.postingQris(token, postingQrisRequest)
    }

    override suspend fun getAccountInfo(): Result<AccountInfoModel> {
        val token = session.accessToken
        return qrisRemoteData.getAccountInfo(token)
    }

}
