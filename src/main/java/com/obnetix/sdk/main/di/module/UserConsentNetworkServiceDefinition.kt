/*
 * Provides Koin with a UserConsentNetworkService built on the dependency registered under the
 * "network_otoku" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService
import app.network.createUserConsentNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserConsentNetworkServiceDefinition : (Scope, ParametersHolder) -> UserConsentNetworkService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserConsentNetworkService =
        createUserConsentNetworkService(scope.get(qualifier = named("network_otoku")))
}
