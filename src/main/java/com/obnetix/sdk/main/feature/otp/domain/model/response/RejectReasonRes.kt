/*
 * Holds a rejection reason as an optional numeric code and message.
 */
package com.obnetix.sdk.main.feature.otp.domain.model.response

data class RejectReasonRes(
    val code: Int? = null,
    val message: String? = null
) {

}
