/*
 * Receives account information from a remote response through Gson; every field is nullable with a
 * null default, so a key missing from the JSON leaves that property null.
 */
package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation strings, not the property names, so customerId is filled from the
 * lowercase JSON key customerid.
 */
@Keep
data class AccountInfoResponse(
    @SerializedName("cif")
    val cif: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("customerid")
    val customerId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("isDormant")
    val isDormant: Boolean? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("balance")
    val balance: Long? = null,
    @SerializedName("email")
    val email: String? = null
)
