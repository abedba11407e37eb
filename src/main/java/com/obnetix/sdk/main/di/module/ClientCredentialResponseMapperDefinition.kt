/*
 * Koin factory for a KeycloakRetrofitResMapper that turns a TokenResponseDTO into a
 * ClientCredentialResponse. Unlike the request-side mapper, it takes a dependency from the scope.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.remote.api.dto.TokenResponseDTO
import com.obnetix.sdk.main.data.source.remote.mapper.ClientCredentialResponseMapper
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientCredentialResponseMapperDefinition : Function2<Scope, ParametersHolder, KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse>> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): KeycloakRetrofitResMapper<TokenResponseDTO, ClientCredentialResponse> {
    // That dependency is resolved by the constructor parameter's type. If the scope cannot supply
    // it, Koin throws when this runs.
    return ClientCredentialResponseMapper(scope.get())
  }
}
