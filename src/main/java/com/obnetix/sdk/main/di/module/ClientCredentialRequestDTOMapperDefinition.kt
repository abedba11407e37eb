/*
 * Koin factory for the mapper that turns a ClientCredentialRequest into a map of String keys to
 * String values.
 */
package com.obnetix.sdk.main.di.module

import app.account2.ClientCredentialRequest
import com.obnetix.sdk.main.data.source.remote.api.mapper.ClientCredentialRequestDTOMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientCredentialRequestDTOMapperDefinition :
  Function2<Scope, ParametersHolder, Mapper<ClientCredentialRequest, Map<String, String>>> {

  override operator fun invoke(
      scope: Scope, params: ParametersHolder
  ): Mapper<ClientCredentialRequest, Map<String, String>> {
    // Needs nothing from the scope, so each call just constructs a fresh mapper and cannot fail on
    // a missing declaration.
    return ClientCredentialRequestDTOMapper()
  }

}
