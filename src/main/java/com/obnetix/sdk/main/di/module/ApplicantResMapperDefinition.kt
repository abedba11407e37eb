/*
 * Supplies Koin with the mapper that turns a banking-wrapped applicant DTO into an
 * ApplicantResponse, and builds a new ApplicantResMapper on each call.
 */
package com.obnetix.sdk.main.di.module

import app.account2.ApplicantResponse
import applicant.ApplicantResMapper
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicantResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse> {
        // Its one dependency comes from the resolving scope by parameter type, and Koin throws if
        // nothing matching is registered.
        return ApplicantResMapper(scope.get())
    }
}
