/*
 * Koin factory for the mapper that turns a BaseDTO wrapping a RegisterResDTO into a RegisterRes,
 * handed out as a RetrofitResMapper.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterResDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.register.dto.RegisterRes
import registermapper.RegisterResMapper

internal object RegisterResMapperDefinition :
  Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes>> {

  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): RetrofitResMapper<BaseDTO<RegisterResDTO>, RegisterRes> {
    // The argument is fetched from the scope by type. A missing declaration makes this call throw
    // rather than return a mapper.
    return RegisterResMapper(scope.get())
  }

}
