/*
 * Registers a Koin definition that builds a fresh CredentialResMapper whenever this mapper is
 * requested, typed as KeycloakRetrofitResMapper so consumers depend only on that type.
 */
package com.obnetix.sdk.main.di.module

import app.account2.CredentialRes
import com.obnetix.sdk.main.data.source.api.dto.CredentialResDTO
import com.obnetix.sdk.main.data.source.api.mapper.CredentialResMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Maps CredentialResDTO to CredentialRes through the Keycloak Retrofit mapper type.
 */
object CredentialResMapperDefinition :
    (Scope, ParametersHolder) -> KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): KeycloakRetrofitResMapper<CredentialResDTO, CredentialRes> {
        // The constructor argument comes from the resolving scope by type, and resolution fails if
        // nothing matching is registered.
        return CredentialResMapper(scope.get())
    }
}
