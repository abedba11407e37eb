/*
 * Describes one menu entry by name, order position and whether it is activated.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class WidgetMenuResponse(
    val name: String,
    val order: Int,
    val activated: Boolean,
)
