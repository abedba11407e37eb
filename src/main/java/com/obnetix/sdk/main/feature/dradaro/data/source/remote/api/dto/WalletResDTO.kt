package com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto

import androidx.annotation.Keep
import c7.c_2

@Keep
class WalletResDTO(
    @c_2("_id")
    val id: String,
    val walletId: String,
    val bankName: String,
    val obnetixBalance: String?,
    val depositoBalance: String?,
    val wishlistBalance: String?,
    val accountNumber: String? = null,
    val createdAt: String,
)
