/*
 * Gives Koin an AuthenticatorNetworkService built on the dependency registered under the
 * "network_keycloak_non_auth" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService
import app.network.createAuthenticatorNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AuthenticatorNetworkServiceDefinition : (Scope, ParametersHolder) -> AuthenticatorNetworkService {
    /**
     * Koin throws when no definition carries exactly this qualifier, so the names on both sides
     * must match.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthenticatorNetworkService =
        createAuthenticatorNetworkService(scope.get(qualifier = named("network_keycloak_non_auth")))
}
