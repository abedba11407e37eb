/*
 * Koin factory for a RetrofitResMapper2 from Unit to Unit, built around one dependency resolved
 * from the scope by type on each call.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import response.mapper.UnitResponseMapper

internal object UnitResponseMapperDefinition :
  Function2<Scope, ParametersHolder, RetrofitResMapper2<Unit, Unit>> {
  override fun invoke(scope: Scope, params: ParametersHolder): RetrofitResMapper2<Unit, Unit> {
    return UnitResponseMapper(scope.get())
  }
}
