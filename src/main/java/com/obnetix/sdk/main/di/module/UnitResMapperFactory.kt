/*
 * Gives Koin a definition for the mapper that turns a BaseDTO with a Unit payload into Unit, built
 * with the Gson from the resolving scope.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.UnitResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnitResMapperFactory : Function2<Scope, ParametersHolder, RetrofitResMapper<BaseDTO<Unit>, Unit>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): RetrofitResMapper<BaseDTO<Unit>, Unit> {
    // Fails with a Koin resolution error if no Gson is defined.
    return UnitResMapper(scope.get<Gson>())
  }
}
