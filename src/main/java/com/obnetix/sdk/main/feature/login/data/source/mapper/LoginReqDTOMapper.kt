/*
 * Converts the domain login request into its transfer object, copying each field.
 */
package com.obnetix.sdk.main.feature.login.data.source.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.login.data.source.model.request.LoginReqDTO
import com.obnetix.sdk.main.feature.login.domain.model.request.LoginReq

class LoginReqDTOMapper : Mapper<LoginReq, LoginReqDTO>() {
    override fun map(dataModel: LoginReq): LoginReqDTO {
        // skipCheckStatus is set to true whatever the input, and a null idCardNumber becomes an
        // empty string because the DTO field is non-null.
        return LoginReqDTO(
            username = dataModel.username,
            password = dataModel.password,
            deviceId = dataModel.deviceId,
            skipCheckStatus = true,
            partnerCustomerId = dataModel.partnerCustomerId,
            idCardNumber = dataModel.idCardNumber ?: ""
        )
    }
}
