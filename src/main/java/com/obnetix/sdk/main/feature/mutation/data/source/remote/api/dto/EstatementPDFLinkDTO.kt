/*
 * Reads the e-statement link from the key gcsUrl into link.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EstatementPDFLinkDTO(
    @SerializedName("gcsUrl")
    val link: String
)
