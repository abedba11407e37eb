/*
 * Holds optional extra fields of a transaction. Every property is nullable with a null default, so
 * a missing key leaves it null, and floatAmount and tips are read as Long.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalInfoMutationResponse(
    @SerializedName("floatAmount") val floatAmount: Long? = null,
    @SerializedName("merchantCity") val merchantCity: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("terminalID") val terminalID: String? = null,
    @SerializedName("tips") val tips: Long? = null,
)
