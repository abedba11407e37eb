package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.UpdatePinRequestDTO
import sdk.util.lang.KeyValuePair

/**
 * The pair's key maps to the old PIN and its value to the new one, so order matters.
 */
class UpdatePinReqDTOMapper : Mapper<KeyValuePair<String, String>, UpdatePinRequestDTO>() {
    override fun map(dataModel: KeyValuePair<String, String>): UpdatePinRequestDTO {
        return UpdatePinRequestDTO(oldPin = dataModel.key, newPin = dataModel.value)
    }
}
