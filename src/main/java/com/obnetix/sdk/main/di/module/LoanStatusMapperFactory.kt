/*
 * Builds a LoanStatusMapper, typed as the concrete class.
 */
package com.obnetix.sdk.main.di.module

import finance.mapper.LoanStatusMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoanStatusMapperFactory : Function2<Scope, ParametersHolder, LoanStatusMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : LoanStatusMapper {
        // It gets its one dependency from the scope, and the parameters are ignored.
        return LoanStatusMapper(scope.get())
    }
}
