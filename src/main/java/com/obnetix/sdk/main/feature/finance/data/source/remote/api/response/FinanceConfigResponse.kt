/*
 * Holds a client's finance config. Product type and loan settings are required, while the menu,
 * banner and embedded banking parts may be null.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class FinanceConfigResponse(
    val productType: String,
    val loanSettings: ArrayList<LoanSettingResponse>,
    val widgetMenu: ArrayList<WidgetMenuResponse>?,
    val widgetBanner: ArrayList<WidgetBannerResponse>?,
    val embeddedBanking: EmbeddedBankingResponse?,
)
