/*
 * Describes a customer's verification state: which images were uploaded, the registration id,
 * rejection reasons, and the status, step and action codes.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are lowercase run-together names mapped through SerializedName; rejectReasons is
 * the only nullable field, so it is left null when the key is absent.
 */
@Keep
data class CustomerKYCResponseDTO(
    @SerializedName("customertype") val type: Int,
    @SerializedName("idcard") val isIdCardUpload: Boolean,
    @SerializedName("registrationid") val registrationId: Long,
    @SerializedName("rejectreason") val rejectReasons: List<String>?,
    @SerializedName("selfieleft") val selfieLeft: Boolean,
    @SerializedName("selfieright") val selfieRight: Boolean,
    @SerializedName("typeaction") val typeAction: CodeResponseDTO,
    @SerializedName("keycloakinfo") val keycloakInfoResDTO: KeycloakInfoResDTO,
    val email: String,
    val selfie: Boolean,
    val status: CodeResponseDTO,
    val step: CodeResponseDTO
)
