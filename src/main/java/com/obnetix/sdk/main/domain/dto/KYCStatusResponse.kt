/*
 * Lists KYC status outcomes as a sealed hierarchy: singletons for errors and loading, and data
 * cases for new, unfinished, verifying or accepted accounts.
 */
package com.obnetix.sdk.main.domain.dto

import app.model2.KycStep
import app.wallet.ObnetixAccountResponse

sealed class KYCStatusResponse {
    object NotRegistered: KYCStatusResponse()
    object ClientError: KYCStatusResponse()
    object Loading: KYCStatusResponse()
    object Unauthorized: KYCStatusResponse()
    data class CreateNew(val rejected: Boolean = false): KYCStatusResponse()
    data class NotCompleted(
        val isDataUserFilled: Boolean,
        val dropOffPoint: KycStep = KycStep.Undefined,
        val requestId: String = "0"
    ): KYCStatusResponse()
    object DoVideoCall: KYCStatusResponse()
    data class CRMVerifying(val requestId: String = "0"): KYCStatusResponse()
    data class Accepted(val data: ObnetixAccountResponse): KYCStatusResponse()
}
