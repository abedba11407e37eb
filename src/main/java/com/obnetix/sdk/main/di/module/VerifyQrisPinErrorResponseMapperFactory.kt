/*
 * Gives Koin a definition for a mapper from VerifyQrisPinResponse to VerifyPinModel. It takes a
 * raw VerifyQrisPinResponse rather than a BaseFmaResponse wrapper, and it needs nothing from the
 * Koin scope.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyQrisPinErrorResponseMapper
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerifyQrisPinErrorResponseMapperFactory :
  Function2<Scope, ParametersHolder, Mapper<VerifyQrisPinResponse, VerifyPinModel>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<VerifyQrisPinResponse, VerifyPinModel> {
    // Built without arguments, so each call yields an independent mapper.
    return VerifyQrisPinErrorResponseMapper()
  }
}
