/*
 * Supplies the mapper that turns a Boolean into an EmulatorDeviceReqDTO, exposed as a Mapper of
 * those two types.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.mapper.EmulatorDeviceDataReqDTOMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmulatorDeviceDataReqDTOMapperFactory : Function2<Scope, ParametersHolder, Mapper<Boolean, EmulatorDeviceReqDTO>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) : Mapper<Boolean, EmulatorDeviceReqDTO> {
        // It needs nothing from the scope or the parameters, so every call makes a new instance.
        return EmulatorDeviceDataReqDTOMapper()
    }
}
