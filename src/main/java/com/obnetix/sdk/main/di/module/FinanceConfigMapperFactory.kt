/*
 * Builds a FinanceConfigMapper and returns it as the concrete class, not behind an interface.
 */
package com.obnetix.sdk.main.di.module

import finance.mapper.FinanceConfigMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FinanceConfigMapperFactory : Function2<Scope, ParametersHolder, FinanceConfigMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FinanceConfigMapper {
        // Its dependency is resolved by type from the Koin scope.
        return FinanceConfigMapper(scope.get())
    }
}
