/*
 * Creates a QrisInquiryMapper, typed as the FmaRetrofitResponseMapper from a BaseFmaResponse of
 * QrisInquiryResponse to QrisInquiryModel.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisInquiryResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import app.qris.mapper.QrisInquiryMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is shaped as a two-argument function of scope and parameters, which is what Koin hands to a
 * definition.
 */
class QrisInquiryMapperFactory : Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<QrisInquiryResponse>, QrisInquiryModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FmaRetrofitResponseMapper<BaseFmaResponse<QrisInquiryResponse>, QrisInquiryModel> {
        // The mapper's one constructor argument is resolved by type from the scope, and resolution
        // fails if no matching definition is registered.
        return QrisInquiryMapper(scope.get())
    }
}
