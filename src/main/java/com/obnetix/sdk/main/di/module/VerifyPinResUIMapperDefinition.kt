/*
 * Koin factory for the presentation-side mapper that turns a VerifyPinResponse into a
 * VerifyPinResponseUI. Its input type is the output of VerifyPinResponseMapper.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.VerifyPinResUIMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pin.VerifyPinResponse
import app.pin.ui.VerifyPinResponseUI

internal object VerifyPinResUIMapperDefinition :
  Function2<Scope, ParametersHolder, Mapper<VerifyPinResponse, VerifyPinResponseUI>> {
  override operator fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): Mapper<VerifyPinResponse, VerifyPinResponseUI> {
    // Built without scope lookups, so a new instance is returned on every call.
    return VerifyPinResUIMapper()
  }
}
