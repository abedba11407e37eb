/*
 * Wraps the deposit settings of the config's embedded banking section.
 */
package com.obnetix.sdk.main.feature.finance.data.source.remote.api.response

import androidx.annotation.Keep

@Keep
data class EmbeddedBankingResponse(val deposit: DepositResponse)
