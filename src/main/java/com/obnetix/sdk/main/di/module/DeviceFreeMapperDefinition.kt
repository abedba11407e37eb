/*
 * Gives Koin a factory for a mapper that reduces a BaseDTO of DeviceFreeResDTO to a plain Boolean.
 * Callers get only a true or false result, not a domain model.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.feature.login.data.source.model.response.DeviceFreeResDTO
import app.mapper.DeviceFreeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceFreeMapperDefinition :
    (Scope, ParametersHolder) -> RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RetrofitResMapper<BaseDTO<DeviceFreeResDTO>, Boolean> =
        DeviceFreeMapper(scope.get())
    companion object {
        val instance = DeviceFreeMapperDefinition()
    }
}
