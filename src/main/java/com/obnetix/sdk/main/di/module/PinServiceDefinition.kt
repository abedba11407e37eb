/*
 * Gives Koin the pinscreen PinService, which createPinScreenService builds on the dependency
 * registered under "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService
import app.network.createPinScreenService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinServiceDefinition : (Scope, ParametersHolder) -> PinService {
    /**
     * The import selects the pinscreen type, which is separate from the one returned by
     * PinServiceDataDefinition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PinService =
        createPinScreenService(scope.get(qualifier = named("network_internal")))
}
