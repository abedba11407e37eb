package com.obnetix.sdk.main.feature.register.presentation.mapper

import com.obnetix.sdk.main.domain.entity.Mapper
import app.util2.toLocalPhoneNumber
import app.register.dto.RegisterRequest
import registermodel.RegisterRequestUi

class RegisterReqMapper : Mapper<RegisterRequestUi, RegisterRequest>() {
    /**
     * An empty email is sent as null, and the password field is sent as the OTP code.
     */
    override fun map(dataModel: RegisterRequestUi): RegisterRequest = with(dataModel) {
        RegisterRequest(
            email = if (email.isEmpty()) null else email,
            phoneNumber = phoneNumber.toLocalPhoneNumber(),
            otpCode = password
        )
    }
}
