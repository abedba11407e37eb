/*
 * Turns a BaseFmaResponse-wrapped QrisInquiryResponse into a QrisInquiryModel by copying sixteen
 * fields, handing Gson to the FmaRetrofitResponseMapper base.
 */
package app.qris.mapper

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisInquiryResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel

class QrisInquiryMapper(gson: Gson) : FmaRetrofitResponseMapper<BaseFmaResponse<QrisInquiryResponse>, QrisInquiryModel>(
    gson
) {
    override fun map(dataModel: BaseFmaResponse<QrisInquiryResponse>): QrisInquiryModel {
        // Each field is read through dataModel.data?, so a null payload yields a model made
        // entirely of nulls. The values are positional and must follow the QrisInquiryModel
        // constructor order. The response property totalconvenience is spelled in lower case,
        // unlike totalConvenience in the posting response.
        return QrisInquiryModel(
            dataModel.data?.countryCode,
            dataModel.data?.merchantName,
            dataModel.data?.merchantCity,
            dataModel.data?.postalCode,
            dataModel.data?.transactionCurrency,
            dataModel.data?.transactionAmount,
            dataModel.data?.tipIndicator,
            dataModel.data?.tipValueFixed,
            dataModel.data?.tipValuePercentage,
            dataModel.data?.merchantCriteria,
            dataModel.data?.totalPaymentAmount,
            dataModel.data?.totalconvenience,
            dataModel.data?.mpanPlaceHolder,
            dataModel.data?.acquirerName,
            dataModel.data?.globalUniqueIdentifier,
            dataModel.data?.merchantID
        )
    }
}
