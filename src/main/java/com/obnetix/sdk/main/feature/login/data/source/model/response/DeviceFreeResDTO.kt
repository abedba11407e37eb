/*
 * Response model with one flag saying whether the device is free.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
data class DeviceFreeResDTO(
    val isDeviceFree: Boolean
)
