/*
 * Gives Koin the data.source.remote.api PinService, which createCredentialPinService builds on the
 * dependency registered under "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.PinService
import app.network.createCredentialPinService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This returns a different PinService type from PinServiceDefinition, even though both share the
 * same simple name.
 */
object PinServiceDataDefinition : (Scope, ParametersHolder) -> PinService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinService =
        createCredentialPinService(scope.get(qualifier = named("network_internal")))
}
