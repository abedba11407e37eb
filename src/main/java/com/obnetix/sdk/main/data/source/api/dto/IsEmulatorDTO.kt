/*
 * Single boolean flag read from the JSON key is_emulator, nested in EmulatorDeviceReqDTO.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsEmulatorDTO(
    @SerializedName("is_emulator") val isEmulator: Boolean
)
