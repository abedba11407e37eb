/*
 * Wallet payload returned by the account balance endpoint, with balances kept as nullable strings.
 */
package com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class WalletResDTO(
    @SerializedName("_id")
    val id: String,
    val walletId: String,
    val bankName: String,
    val obnetixBalance: String?,
    val depositoBalance: String?,
    val wishlistBalance: String?,
    val accountNumber: String? = null,
    val createdAt: String,
)
