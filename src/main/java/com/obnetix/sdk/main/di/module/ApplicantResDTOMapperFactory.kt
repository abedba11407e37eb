/*
 * Supplies Koin with a definition that maps a BaseBankingDTO of ApplicantResDTO to an
 * ApplicantRes. Koin calls invoke with its Scope and parameters, and the mapper gets the Gson held
 * by that scope.
 */
package com.obnetix.sdk.main.di.module

import auth.model.ApplicantRes
import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.ApplicantResDTOMapper
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.feature.otp.data.source.remote.model.response.ApplicantResDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicantResDTOMapperFactory :
    Function2<Scope, ParametersHolder, BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes>> {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): BankingRetrofitResMapper<BaseBankingDTO<ApplicantResDTO>, ApplicantRes> {
    // Builds a new mapper per call; Koin throws if no Gson is registered in the scope.
    return ApplicantResDTOMapper(scope.get<Gson>())
  }
}
