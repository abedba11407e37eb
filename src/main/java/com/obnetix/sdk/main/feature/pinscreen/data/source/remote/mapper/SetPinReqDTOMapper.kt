/*
 * Turns a pair into a set-PIN request, with first becoming the PIN and second the password, so
 * callers must build the pair in that order.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.SetPinRequestDTO

class SetPinReqDTOMapper : Mapper<Pair<String, String>, SetPinRequestDTO>() {
    override fun map(dataModel: Pair<String, String>): SetPinRequestDTO {
        return SetPinRequestDTO(pin = dataModel.first, password = dataModel.second)
    }
}
