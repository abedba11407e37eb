/*
 * Koin factory for the mapper that unwraps a BaseDTO holding a Boolean into a plain Boolean.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.remote.mapper.PinStatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PinStatusMapperDefinition :
  Function2<Scope, ParametersHolder, RetrofitResMapper2<BaseDTO<Boolean>, Boolean>> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RetrofitResMapper2<BaseDTO<Boolean>, Boolean> {
    // Each call resolves the dependency from the given scope by type and builds a new
    // PinStatusMapper around it.
    return PinStatusMapper(scope.get())
  }
}
