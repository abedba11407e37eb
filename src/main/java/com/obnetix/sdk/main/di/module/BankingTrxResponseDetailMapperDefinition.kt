/*
 * Supplies Koin with a mapper from a UI-level transaction Content item to its detail UI model. Its
 * input is the output type of BankingTrxResponseMapper, not a raw response.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.mapper.BankingTrxResponseDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BankingTrxResponseDetailMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI> {
        // It takes no dependencies, so scope and parameters go unused and each call returns a
        // fresh instance.
        return BankingTrxResponseDetailMapper()
    }
}
