package com.obnetix.sdk.main.di.module

import app.wallet.BankingPinRes
import com.obnetix.sdk.main.domain.entity.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.account2.BlockPinResponse

/**
 * The input pairs a Boolean with a BlockPinResponse (null when none) in a Pair, and the mapper needs no
 * dependencies.
 */
class BankingPinResMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<Pair<Boolean, BlockPinResponse?>, BankingPinRes> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Mapper<Pair<Boolean, BlockPinResponse?>, BankingPinRes> =
        com.obnetix.sdk.main.feature.dradaro.domain.mapper.BankingPinResMapper()
    companion object {
        val instance = BankingPinResMapperDefinition()
    }
}
