package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep
import c7.c_2

/**
 * Holds a single Boolean flag with no default, so it must be supplied.
 */
@Keep
data class IsEmulatorDTO(
    @c_2("is_emulator") val isEmulator: Boolean
)
