/*
 * Supplies Koin with a factory for DirectDebitInfoMapper. Unlike the BaseDTO-based factories here,
 * its input is the bare DirectDebitInfoResDTO, which it maps to DirectDebitInfoRes.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import app.directdebit.mapper.DirectDebitInfoMapper
import directdebit.DirectDebitInfoRes
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DirectDebitInfoResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes> =
        DirectDebitInfoMapper(scope.get())
    companion object {
        val instance = DirectDebitInfoResMapperDefinition()
    }
}
