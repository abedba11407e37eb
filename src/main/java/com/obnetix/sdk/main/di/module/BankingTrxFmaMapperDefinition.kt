/*
 * Supplies Koin with the mapper from an FMA-wrapped list of banking transaction DTOs to a
 * BankingTrxPagingResponse. The module registers it both unqualified and as
 * MutationResponseMapper.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseFmaResponse
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto.BankingTrxResponseDTO
import app.mutation.model.BankingTrxPagingResponse
import mutationdata.BankingTrxFmaMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingTrxFmaMapperDefinition :
    (Scope, ParametersHolder) -> FmaRetrofitResponseMapper<BaseFmaResponse<List<BankingTrxResponseDTO>>, BankingTrxPagingResponse> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FmaRetrofitResponseMapper<BaseFmaResponse<List<BankingTrxResponseDTO>>, BankingTrxPagingResponse> {
        // Injection parameters are ignored. The constructor argument is resolved from the scope by
        // type on every call.
        return BankingTrxFmaMapper(scope.get())
    }
}
