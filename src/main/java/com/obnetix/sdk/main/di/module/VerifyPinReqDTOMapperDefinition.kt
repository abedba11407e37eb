/*
 * Koin factory for the mapper that turns one String into a VerifyPinRequestDTO, unlike the set and
 * update mappers, which take a Pair.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyPinReqDTOMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyPinReqDTOMapperDefinition :
  Function2<Scope, ParametersHolder, Mapper<String, VerifyPinRequestDTO>> {

  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Mapper<String, VerifyPinRequestDTO> {
    // No dependencies are read from the scope, so each call simply returns a new mapper.
    return VerifyPinReqDTOMapper()
  }

}
