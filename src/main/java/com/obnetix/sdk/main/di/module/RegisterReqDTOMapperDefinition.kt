package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.mapper.RegisterReqDTOMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.register.dto.RegisterReq

/**
 * Maps the domain RegisterReq to the remote RegisterReqDTO. It needs no dependencies, so
 * injection parameters are ignored.
 */
object RegisterReqDTOMapperDefinition :
    (Scope, ParametersHolder) -> Mapper<RegisterReq, RegisterReqDTO> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<RegisterReq, RegisterReqDTO> {
        return RegisterReqDTOMapper()
    }
}
