/*
 * Provides Koin with an InternalAmarService built on the dependency registered under the
 * "network_internal_amar" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService
import app.network.createInternalAmarService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object InternalAmarServiceDefinition : (Scope, ParametersHolder) -> InternalAmarService {
    /**
     * Among these definitions, only this one requests "network_internal_amar".
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InternalAmarService =
        createInternalAmarService(scope.get(qualifier = named("network_internal_amar")))
}
