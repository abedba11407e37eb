/*
 * Koin factory for the mapper that reduces a PasswordResponseDTO to a Boolean, exposed as a
 * RetrofitResMapper2.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.PasswordResponseDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import response.mapper.PasswordResponseMapper

internal object PasswordResponseMapperDefinition : Function2<Scope, ParametersHolder, RetrofitResMapper2<PasswordResponseDTO, Boolean>> {

  override operator fun invoke(scope: Scope,params: ParametersHolder): RetrofitResMapper2<PasswordResponseDTO, Boolean> {
    // The constructor's dependency is taken from the scope passed to invoke and resolved by its
    // type. A new mapper is built on every call.
    return PasswordResponseMapper(scope.get())
  }

}
