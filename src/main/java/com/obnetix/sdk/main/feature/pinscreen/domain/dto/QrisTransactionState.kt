/*
 * Models the outcomes of a QRIS transaction on the PIN screen: pending or success with optional
 * details, a PIN error with optional verify data, or two fixed failures.
 */
package com.obnetix.sdk.main.feature.pinscreen.domain.dto

import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel

sealed class QrisTransactionState {
    data class Pending(val data: QrisTransactionDetailModel? = null) : QrisTransactionState()
    data class Success(val data: QrisTransactionDetailModel? = null) : QrisTransactionState()
    data class PinError(val data: VerifyPinModel? = null) : QrisTransactionState()
    object DailyLimitExceed : QrisTransactionState()
    object MerchantNotFound : QrisTransactionState()
}
