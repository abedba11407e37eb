/*
 * Response model pairing a consent title with a list of text strings.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
data class ConsentBodyResDTO(
    val textContent: ArrayList<String>,
    val title: String
)
