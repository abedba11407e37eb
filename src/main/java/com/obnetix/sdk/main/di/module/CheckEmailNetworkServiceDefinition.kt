/*
 * Provides a CheckEmailNetworkService to Koin, created from the dependency registered under
 * "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService
import app.network.createCheckEmailNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CheckEmailNetworkServiceDefinition : (Scope, ParametersHolder) -> CheckEmailNetworkService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckEmailNetworkService =
        createCheckEmailNetworkService(scope.get(qualifier = named("network_internal")))
}
