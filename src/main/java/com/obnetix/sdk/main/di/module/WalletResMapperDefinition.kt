/*
 * Supplies Koin with a factory for WalletResMapper, which converts a BaseDTO of WalletResDTO into
 * WalletResponse.
 */
package com.obnetix.sdk.main.di.module

import bankingmapper.WalletResMapper
import app.wallet.WalletResponse
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WalletResMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse> =
        WalletResMapper(scope.get())
    companion object {
        // One shared definition object that callers can reuse instead of constructing another.
        val instance = WalletResMapperDefinition()
    }
}
