/*
 * Supplies Koin with the mapper that builds an UpdatePinRequestDTO, wrapped as a Mapper so callers
 * depend only on that interface.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.UpdatePinReqDTOMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the same Pair<String, String> input as SetPinReqDTOMapperDefinition but produces
 * an UpdatePinRequestDTO.
 */
internal object UpdatePinReqDTOMapperDefinition :
  Function2<Scope, ParametersHolder, Mapper<Pair<String, String>, UpdatePinRequestDTO>> {

  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Mapper<Pair<String, String>, UpdatePinRequestDTO> {
    // Needs no scope lookups, so it cannot fail on a missing declaration, and each call returns a
    // new instance.
    return UpdatePinReqDTOMapper()
  }

}
