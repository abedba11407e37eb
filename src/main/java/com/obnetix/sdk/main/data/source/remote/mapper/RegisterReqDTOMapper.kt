/*
 * Builds the network request body for registration by copying email, phone number and password
 * positionally into RegisterReqDTO.
 */
package com.obnetix.sdk.main.data.source.remote.mapper

import app.register.dto.RegisterReq
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.register.data.source.remote.model.RegisterReqDTO

class RegisterReqDTOMapper: Mapper<RegisterReq, RegisterReqDTO>(){
    override fun map(dataModel: RegisterReq): RegisterReqDTO {
        return RegisterReqDTO(dataModel.email,dataModel.phoneNumber,dataModel.password)
    }
}
