/*
 * Turns a BaseFmaResponse-wrapped PostingQrisResponse into a PostingQrisModel. map copies the
 * top-level fields and hands the nested payment data to a private helper that builds the matching
 * PaymentDataModel. Gson goes to the FmaRetrofitResponseMapper base, and a null response payload
 * yields a model whose fields are all null.
 */
package app.qris.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.PaymentDataResponse
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.PostingQrisResponse
import com.obnetix.sdk.main.feature.qris.domain.model.PaymentDataModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel

class PostingQrisMapper(gson: Gson) : FmaRetrofitResponseMapper<BaseFmaResponse<PostingQrisResponse>, PostingQrisModel>(
    gson
) {
    /**
     * Returns null for a null response, so a missing payment block stays absent rather than
     * becoming an empty model.
     */
    private fun paymentDataModel(paymentDataResponse: PaymentDataResponse?): PaymentDataModel? {
        return paymentDataResponse?.let {
            // The sixteen values are positional and follow the PaymentDataModel constructor order,
            // not the response's field order.
            PaymentDataModel(
                it.transactionCurrency, it.merchantCity, it.mpanPlaceHolder, it.postalCode,
                it.globalUniqueIdentifier, it.merchantName, it.merchantCriteria, it.merchantID,
                it.countryCode, it.transactionAmount, it.tipValuePercentage, it.tipIndicator,
                it.totalPaymentAmount, it.totalConvenience, it.acquirerName, it.tipValueFixed
            )
        }
    }

    /**
     * The null payload check is done only once, through data, so map keeps the same null handling
     * as the helper when the nested object is missing.
     */
    override fun map(dataModel: BaseFmaResponse<PostingQrisResponse>): PostingQrisModel {
        val data = dataModel.data
        return PostingQrisModel(
            data?.amount,
            data?.debitAccount,
            data?.qrString,
            paymentDataModel(data?.paymentDataResponse),
            data?.tip,
            data?.uuid
        )
    }
}
