/*
 * Creates the RegisterEmailService for Koin through createRegisterEmailService, using the
 * dependency registered under "network_internal".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import app.network.createRegisterEmailService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RegisterEmailServiceDefinition : (Scope, ParametersHolder) -> RegisterEmailService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RegisterEmailService =
        createRegisterEmailService(scope.get(qualifier = named("network_internal")))
}
