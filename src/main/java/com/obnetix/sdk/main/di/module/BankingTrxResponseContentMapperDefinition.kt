package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Derives a BankingTrxResponseUI.Header from a Content item. The input is already UI-level, so it
 * runs after BankingTrxResponseMapper.
 */
object BankingTrxResponseContentMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header> {
        return BankingTrxResponseContentMapper()
    }
}
