/*
 * Holds a direct-debit inquiry result: the beneficiary name, dormancy flags for both parties,
 * daily and remaining limits, and an untyped map.
 */
package com.obnetix.sdk.main.feature.directdebit.data.source.model

import androidx.annotation.Keep

/**
 * Unlike the other DTOs, these properties use snake_case names; every field defaults to null, so
 * an absent value stays null.
 */
@Keep
data class DirectDebitInquiryResDTO(
    val beneficiary_name: String? = null,
    val is_receiver_dormant: Boolean? = null,
    val is_sender_dormant: Boolean? = null,
    val limit_left: Long? = null,
    val max_daily_limit: Long? = null,
    val bifastInquiryData: Map<String, Any>? = null
)
