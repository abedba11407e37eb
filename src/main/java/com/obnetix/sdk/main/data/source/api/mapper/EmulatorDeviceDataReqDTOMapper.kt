/*
 * Builds an outgoing request body from an emulator flag, working in the opposite direction to the
 * response mappers.
 */
package com.obnetix.sdk.main.data.source.api.mapper

import com.obnetix.sdk.main.data.source.api.dto.EmulatorDeviceReqDTO
import com.obnetix.sdk.main.data.source.api.dto.IsEmulatorDTO
import com.obnetix.sdk.main.domain.entity.Mapper

class EmulatorDeviceDataReqDTOMapper : Mapper<Boolean, EmulatorDeviceReqDTO>() {

    override fun map(dataModel: Boolean): EmulatorDeviceReqDTO {
        // The second argument is always the fixed text oldDeviceData, whatever the flag.
        return EmulatorDeviceReqDTO(
            IsEmulatorDTO(dataModel),
            "oldDeviceData"
        )
    }

}
