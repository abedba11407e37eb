/*
 * Creates a default-configured Gson, and the module registers it as a single so one instance is
 * shared.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonDefinition : (Scope, ParametersHolder) -> Gson {
    override fun invoke(scope: Scope, params: ParametersHolder): Gson {
        return Gson()
    }
}
