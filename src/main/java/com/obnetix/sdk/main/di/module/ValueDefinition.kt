/*
 * Koin definition that always returns the RunMode given at construction, ignoring scope and
 * parameters.
 */
package com.obnetix.sdk.main.di.module

import app.config.RunMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ValueDefinition(private val value: RunMode) :
    (Scope, ParametersHolder) -> RunMode {
    override fun invoke(scope: Scope, it: ParametersHolder): RunMode {
        return value
    }
}
