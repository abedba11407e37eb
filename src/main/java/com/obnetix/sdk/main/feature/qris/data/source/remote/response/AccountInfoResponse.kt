package com.obnetix.sdk.main.feature.qris.data.source.remote.response

import androidx.annotation.Keep
import c7.c_2

/**
 * Every field defaults to null, so readers must null-check each; customerId is keyed by lowercase
 * "customerid", unlike its property name.
 */
@Keep
data class AccountInfoResponse(
    @c_2("cif")
    val cif: String? = null,
    @c_2("address")
    val address: String? = null,
    @c_2("phone")
    val phone: String? = null,
    @c_2("customerid")
    val customerId: Int? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("accountNumber")
    val accountNumber: String? = null,
    @c_2("uuid")
    val uuid: String? = null,
    @c_2("isDormant")
    val isDormant: Boolean? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("balance")
    val balance: Long? = null,
    @c_2("email")
    val email: String? = null
)
