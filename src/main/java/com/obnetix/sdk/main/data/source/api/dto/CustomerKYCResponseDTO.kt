package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import c7.c_2

/**
 * rejectReasons is the only nullable field. typeAction, status and step all reuse CodeResponseDTO,
 * so their codes are Ints.
 */
@Keep
data class CustomerKYCResponseDTO(
    @c_2("customertype") val type: Int,
    @c_2("idcard") val isIdCardUpload: Boolean,
    @c_2("registrationid") val registrationId: Long,
    @c_2("rejectreason") val rejectReasons: List<String>?,
    @c_2("selfieleft") val selfieLeft: Boolean,
    @c_2("selfieright") val selfieRight: Boolean,
    @c_2("typeaction") val typeAction: CodeResponseDTO,
    @c_2("keycloakinfo") val keycloakInfoResDTO: KeycloakInfoResDTO,
    val email: String,
    val selfie: Boolean,
    val status: CodeResponseDTO,
    val step: CodeResponseDTO
)
