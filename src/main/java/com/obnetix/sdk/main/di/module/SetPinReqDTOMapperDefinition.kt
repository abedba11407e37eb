/*
 * Koin factory for the mapper that builds a SetPinRequestDTO from a Pair of two Strings.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.SetPinReqDTOMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetPinReqDTOMapperDefinition :
  Function2<Scope, ParametersHolder, Mapper<Pair<String, String>, SetPinRequestDTO>> {

  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Mapper<Pair<String, String>, SetPinRequestDTO> {
    // Takes nothing from the scope, so it cannot fail on a missing declaration. Each call makes a
    // new SetPinReqDTOMapper.
    return SetPinReqDTOMapper()
  }

}
