/*
 * Gives Koin a FinanceWidgetApisService built on the dependency registered under the
 * "network_tunaiku_apis" qualifier.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.finance.data.source.remote.api.FinanceWidgetApisService
import app.network.createFinanceWidgetApisService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object FinanceWidgetApisServiceDefinition : (Scope, ParametersHolder) -> FinanceWidgetApisService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FinanceWidgetApisService =
        createFinanceWidgetApisService(scope.get(named("network_tunaiku_apis")))
}
