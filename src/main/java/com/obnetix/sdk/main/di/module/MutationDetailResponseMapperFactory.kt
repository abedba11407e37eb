/*
 * Supplies Koin with a definition that maps a BaseFmaResponse of MutationDetailResponse to a
 * MutationDetailModel. The class is a Function2 over Scope and ParametersHolder, the same shape as
 * a Koin definition lambda, so it can be registered directly.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.MutationDetailResponse
import mutationmapper.MutationDetailResponseMapper
import app.mutation.model.MutationDetailModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MutationDetailResponseMapperFactory :
  Function2<Scope, ParametersHolder, FmaRetrofitResponseMapper<BaseFmaResponse<MutationDetailResponse>, MutationDetailModel>> {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): FmaRetrofitResponseMapper<BaseFmaResponse<MutationDetailResponse>, MutationDetailModel> {
    // Gson is looked up in the scope on every call, not cached by this factory.
    return MutationDetailResponseMapper(scope.get<Gson>())
  }
}
