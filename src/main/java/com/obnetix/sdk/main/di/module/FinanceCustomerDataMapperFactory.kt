/*
 * Builds a FinanceCustomerDataMapper and returns it as the concrete class, not behind an
 * interface.
 */
package com.obnetix.sdk.main.di.module

import finance.mapper.FinanceCustomerDataMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FinanceCustomerDataMapperFactory : Function2<Scope, ParametersHolder, FinanceCustomerDataMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : FinanceCustomerDataMapper {
        // The constructor argument is looked up by type in the supplied scope.
        return FinanceCustomerDataMapper(scope.get())
    }
}
