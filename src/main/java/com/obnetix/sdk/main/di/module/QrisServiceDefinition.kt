/*
 * Provides Koin with a QrisService, which createQrisService builds on the dependency registered
 * under the "network_internal" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.qris.data.source.remote.service.QrisService
import app.network.createQrisService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object QrisServiceDefinition : (Scope, ParametersHolder) -> QrisService {
    /**
     * Resolution throws if no definition exists for that qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): QrisService =
        createQrisService(scope.get(qualifier = named("network_internal")))
}
