/*
 * Supplies Koin with the mapper that turns a Result.Error into a ConsumableValue wrapping
 * CoreErrorResponse, registered in the module as GeneralErrorResUIMapper.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import errormapping.ResultErrorMapper
import app.core.event.ConsumableValue
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultErrorMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<Result.Error, ConsumableValue<CoreErrorResponse>> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<Result.Error, ConsumableValue<CoreErrorResponse>> {
        // androidContext() reads the Context given when Koin was started and throws if none was
        // registered, so this lookup needs a container started with an Android context.
        return ResultErrorMapper(scope.androidContext())
    }
}
