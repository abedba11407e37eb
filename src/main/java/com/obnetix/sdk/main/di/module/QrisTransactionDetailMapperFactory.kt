/*
 * Creates a QrisTransactionDetailMapper, typed as the FmaRetrofitResponseMapper from a
 * BaseFmaResponse of QrisTransactionDetailResponse to QrisTransactionDetailModel.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.qris.data.source.remote.response.QrisTransactionDetailResponse
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import app.qris.mapper.QrisTransactionDetailMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result is the interface, so code receiving it cannot reach members of
 * QrisTransactionDetailMapper beyond that contract without a cast.
 */
class QrisTransactionDetailMapperFactory : Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<QrisTransactionDetailResponse>, QrisTransactionDetailModel>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FmaRetrofitResponseMapper<BaseFmaResponse<QrisTransactionDetailResponse>, QrisTransactionDetailModel> {
        // One dependency is pulled from the scope by type, and the parameters are never read.
        return QrisTransactionDetailMapper(scope.get())
    }
}
