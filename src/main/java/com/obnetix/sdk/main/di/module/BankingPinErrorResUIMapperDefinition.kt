/*
 * Supplies Koin with a factory for a mapper from Result.Error to a ConsumableValue of
 * CoreErrorResponse. It is built as the BankingPinErrorResUIMapper from the dradaro presentation
 * package.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.event.ConsumableValue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.koin.android.resolveAndroidContext

class BankingPinErrorResUIMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<Result.Error, ConsumableValue<CoreErrorResponse>> {
    /**
     * No return type is written, so invoke returns the concrete mapper class, which fits the
     * declared Mapper result as a subtype.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        com.obnetix.sdk.main.feature.dradaro.presentation.mapper.BankingPinErrorResUIMapper(
            scope.resolveAndroidContext()
        )
    companion object {
        val instance = BankingPinErrorResUIMapperDefinition()
    }
}
