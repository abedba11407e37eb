/*
 * Gives Koin a definition for the mapper that turns a BaseFmaResponse wrapping a
 * VerifyQrisPinResponse into a VerifyPinModel. It yields the same model type as the raw-response
 * mapper factory for that DTO, but reads the BaseFmaResponse envelope and needs the scope's Gson.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyQrisPinResponse
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper.VerifyQrisPinResponseMapper
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerifyQrisPinResponseMapperFactory :
  Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<VerifyQrisPinResponse>, VerifyPinModel>> {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): FmaRetrofitResponseMapper<BaseFmaResponse<VerifyQrisPinResponse>, VerifyPinModel> {
    // Koin throws on this lookup if the scope has no Gson.
    return VerifyQrisPinResponseMapper(scope.get<Gson>())
  }
}
