/*
 * Supplies Koin with the mapper from the domain BankingTrxResponse to a UI Content item. Content
 * is the input type of the content and detail mappers.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseMapper
import app.mutation.model.BankingTrxResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingTrxResponseMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<BankingTrxResponse, BankingTrxResponseUI.Content> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<BankingTrxResponse, BankingTrxResponseUI.Content> {
        // It makes no scope lookups, and each call returns a new mapper.
        return BankingTrxResponseMapper()
    }
}
