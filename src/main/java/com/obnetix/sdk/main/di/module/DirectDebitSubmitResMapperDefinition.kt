/*
 * Supplies Koin with a factory for the submit mapper, which reads a BaseDTO-wrapped
 * DirectDebitSubmitResDTO and yields DirectDebitSubmitRes. The info and inquiry factories beside
 * it take unwrapped DTOs instead.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import app.directdebit.mapper.DirectDebitSubmitMapper
import directdebit.DirectDebitSubmitRes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DirectDebitSubmitResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes> =
        DirectDebitSubmitMapper(scope.get())
    companion object {
        val instance = DirectDebitSubmitResMapperDefinition()
    }
}
