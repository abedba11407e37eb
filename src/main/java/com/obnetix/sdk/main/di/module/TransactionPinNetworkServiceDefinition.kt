/*
 * Gives Koin a TransactionPinNetworkService built on the dependency registered under
 * "NETWORK_INTERNAL_EXTRA_TIMEOUT".
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService
import app.network.createTransactionPinNetworkService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object TransactionPinNetworkServiceDefinition : (Scope, ParametersHolder) -> TransactionPinNetworkService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TransactionPinNetworkService =
        createTransactionPinNetworkService(scope.get(qualifier = named("NETWORK_INTERNAL_EXTRA_TIMEOUT")))
}
