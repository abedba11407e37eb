/*
 * Supplies Koin with a mapper that builds the e-statement PDF link request DTO from a single
 * String input.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.EstatementPDFLinkReqDTO
import com.obnetix.sdk.main.feature.mutation.domain.mapper.EstatementPdfLinkReqMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EstatementPdfLinkReqMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<String, EstatementPDFLinkReqDTO> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<String, EstatementPDFLinkReqDTO> {
        // It needs nothing from the scope, so every lookup through this factory gets a new
        // instance.
        return EstatementPdfLinkReqMapper()
    }
}
