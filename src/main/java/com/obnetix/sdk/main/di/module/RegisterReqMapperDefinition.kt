package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.register.presentation.mapper.RegisterReqMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.register.dto.RegisterReq
import registerui.RegisterRequestUi

/**
 * Maps the UI-layer RegisterRequestUi to the domain RegisterReq. It needs no dependencies from
 * the scope.
 */
object RegisterReqMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<RegisterRequestUi, RegisterReq> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<RegisterRequestUi, RegisterReq> {
        return RegisterReqMapper()
    }
}
