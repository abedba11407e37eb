/*
 * Koin factory for the mapper that reduces a BaseDTO wrapping an EstatementPDFLinkDTO to a single
 * String.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkDTO
import mutationmapper.EstatementPdfLinkResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EstatementPdfLinkResMapperDefinition : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String>> {

  override operator fun invoke(scope: Scope,params: ParametersHolder): RetrofitResMapper<BaseDTO<EstatementPDFLinkDTO>, String> {
    // The constructor argument comes from the scope by type. Each invocation yields a new
    // EstatementPdfLinkResMapper, typed to callers only as RetrofitResMapper.
    return EstatementPdfLinkResMapper(scope.get())
  }

}
