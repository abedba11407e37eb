/*
 * Koin factory for the mapper that turns a VerifyPinResponseDTO into a VerifyPinResponse, the type
 * that VerifyPinResUIMapper then takes as input.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinResponseDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.VerifyPinResponse
import response.mapper.VerifyPinResponseMapper

internal object VerifyPinResponseMapperDefinition :
  Function2<Scope, ParametersHolder, RetrofitResMapper2<VerifyPinResponseDTO, VerifyPinResponse>> {

  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): RetrofitResMapper2<VerifyPinResponseDTO, VerifyPinResponse> {
    // The constructor's dependency is resolved from the scope by type. A missing declaration makes
    // Koin throw here.
    return VerifyPinResponseMapper(scope.get())
  }

}
