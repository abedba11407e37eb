package com.obnetix.sdk.main.feature.qris.domain.model

/**
 * Two singleton error outcomes of a QRIS inquiry, so a when over them can cover every case.
 */
sealed class QrisInquiryErrorState {
    object InvalidQRCode : QrisInquiryErrorState()

    object QrisTransactionLimit : QrisInquiryErrorState()
}
