/*
 * Wraps an IsEmulatorDTO flag together with a category string.
 */
package com.obnetix.sdk.main.data.source.api.dto

import androidx.annotation.Keep

@Keep
data class EmulatorDeviceReqDTO (
    val data: IsEmulatorDTO,
    val category: String
)
