/*
 * Koin factory for the mapper that goes the other way from the credential response mapper, turning
 * a ClientCredentialResponse into a ClientCredentialRequest.
 */
package com.obnetix.sdk.main.di.module

import app.account2.ClientCredentialRequest
import com.obnetix.sdk.main.domain.dto.ClientCredentialResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.usecase.mapper.CredentialRequestMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CredentialRequestMapperDefinition : Function2<Scope, ParametersHolder, Mapper<ClientCredentialResponse, ClientCredentialRequest>> {

  override operator fun invoke(scope: Scope,params: ParametersHolder): Mapper<ClientCredentialResponse, ClientCredentialRequest> {
    // Built with no dependencies, so resolving it never touches the scope, and each call returns a
    // new instance.
    return CredentialRequestMapper()
  }

}
