/*
 * Supplies Koin with a factory for PinErrorResUIMapper, which maps Result.Error to a
 * ConsumableValue of CoreErrorResponse. It uses the same types as the banking PIN error factory
 * but a different mapper class.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.PinErrorResUIMapper
import app.core.event.ConsumableValue
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.koin.android.resolveAndroidContext

class PinErrorResUIMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<Result.Error, ConsumableValue<CoreErrorResponse>> {
    /**
     * With no written return type, invoke is typed as PinErrorResUIMapper, a subtype of the
     * declared Mapper. Its Android context comes from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PinErrorResUIMapper(scope.resolveAndroidContext())
    companion object {
        val instance = PinErrorResUIMapperDefinition()
    }
}
