/*
 * Wraps a bare PIN string in the verify-PIN request body without checking its length or content.
 */
package com.obnetix.sdk.main.feature.pinscreen.data.source.remote.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.dto.VerifyPinRequestDTO

class VerifyPinReqDTOMapper : Mapper<String, VerifyPinRequestDTO>() {
    override fun map(dataModel: String): VerifyPinRequestDTO {
        return VerifyPinRequestDTO(pin = dataModel)
    }
}
