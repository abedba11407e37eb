package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO
import sdk.util.lang.KeyValuePair

/**
 * The pair's key maps to pin and its value to repin; swapping the pair swaps the fields.
 */
class SetPinReqDTOMapper : Mapper<KeyValuePair<String, String>, SetPinRequestDTO>() {
    override fun map(dataModel: KeyValuePair<String, String>): SetPinRequestDTO {
        return SetPinRequestDTO(pin = dataModel.key, repin = dataModel.value)
    }
}
