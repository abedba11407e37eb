/*
 * Converts the registration form's UI model into the register request, turning an empty email into
 * null and reformatting the phone through toLocalPhoneNumber.
 */
package com.obnetix.sdk.main.feature.register.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import app.util2.toLocalPhoneNumber
import app.register.dto.RegisterReq
import registerui.RegisterRequestUi

class RegisterReqMapper : Mapper<RegisterRequestUi, RegisterReq>() {
    override fun map(dataModel: RegisterRequestUi): RegisterReq = with(dataModel) {
        RegisterReq(
            email = if (email.isEmpty()) null else email,
            phoneNumber = phone.toLocalPhoneNumber(),
            password = password
        )
    }
}
