package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO

/**
 * The pair's first value is the current PIN and its second the new one, so order matters.
 */
class UpdatePinReqDTOMapper : Mapper<Pair<String, String>, UpdatePinRequestDTO>() {
    override fun map(dataModel: Pair<String, String>): UpdatePinRequestDTO {
        return UpdatePinRequestDTO(currentPin = dataModel.first, newPin = dataModel.second)
    }
}
