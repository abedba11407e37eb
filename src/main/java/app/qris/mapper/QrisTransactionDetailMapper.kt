/*
 * Turns a BaseFmaResponse-wrapped QrisTransactionDetailResponse into a QrisTransactionDetailModel.
 * map copies status and uuid itself and hands the two nested objects to private helpers, one for
 * additional data and one for PIN attempt details. Each helper returns null for a null input, so a
 * missing nested block stays null. Gson goes to the FmaRetrofitResponseMapper base.
 */
package app.qris.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisAdditionalDataResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisPinAttemptDetailResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisAdditionalDataModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisPinAttemptDetailModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel

class QrisTransactionDetailMapper(gson: Gson) : FmaRetrofitResponseMapper<BaseFmaResponse<QrisTransactionDetailResponse>, QrisTransactionDetailModel>(
    gson
) {
    /**
     * Copies sixteen values positionally into QrisAdditionalDataModel, so they must follow its
     * constructor order.
     */
    private fun toAdditionalDataModel(additionalData: QrisAdditionalDataResponse?)
            : QrisAdditionalDataModel? {
        return additionalData?.let {
            QrisAdditionalDataModel(
                it.paymentDateTime, it.acquirerName, it.merchantName, it.merchantLocation,
                it.merchantPAN, it.terminalID, it.issuerName, it.customerName, it.customerPAN,
                it.reffID, it.paymentAmount, it.convenienceFee, it.fundSource, it.amount, it.tip,
                it.tipValuePercentage
            )
        }
    }

    /**
     * Copies the account number, limit flag, attempt count, block flag, block type and block time
     * positionally into QrisPinAttemptDetailModel.
     */
    private fun toPinAttemptDetailModel(pinAttemptDetail: QrisPinAttemptDetailResponse?)
            : QrisPinAttemptDetailModel? {
        return pinAttemptDetail?.let {
            QrisPinAttemptDetailModel(
                it.accountNumber, it.hasReachedLimit, it.attemptCount, it.isBlocked,
                it.blockType, it.blockedAt
            )
        }
    }

    /**
     * With a null data payload both helpers receive null, so status, both nested models and uuid
     * all come out null rather than the mapper throwing.
     */
    override fun map(dataModel: BaseFmaResponse<QrisTransactionDetailResponse>): QrisTransactionDetailModel {
        val data = dataModel.data
        return QrisTransactionDetailModel(
            data?.status,
            toAdditionalDataModel(data?.additionalData),
            toPinAttemptDetailModel(data?.pinAttemptDetail),
            data?.uuid
        )
    }
}
