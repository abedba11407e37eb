/*
 * Supplies Koin with a factory for the mapper that converts a BaseBankingDTO of
 * CustomerKYCResponseDTO into CustomerKYCResponse. It is typed as a BankingRetrofitResMapper, not
 * the RetrofitResMapper that the BaseDTO factories beside it use.
 */
package com.obnetix.sdk.main.di.module

import bankingmapper.CustomerKYCResMapper
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CustomerKYCResMapperDefinition :
    (Scope, ParametersHolder) -> BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse> =
        CustomerKYCResMapper(scope.get())
    companion object {
        val instance = CustomerKYCResMapperDefinition()
    }
}
