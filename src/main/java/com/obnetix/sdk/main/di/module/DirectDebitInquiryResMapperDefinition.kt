/*
 * Gives Koin a factory that turns an unwrapped DirectDebitInquiryResDTO into DirectDebitInquiryRes
 * through DirectDebitInquiryMapper. The ParametersHolder is ignored.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import app.directdebit.mapper.DirectDebitInquiryMapper
import directdebit.DirectDebitInquiryRes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DirectDebitInquiryResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes> =
        DirectDebitInquiryMapper(scope.get())
    companion object {
        val instance = DirectDebitInquiryResMapperDefinition()
    }
}
