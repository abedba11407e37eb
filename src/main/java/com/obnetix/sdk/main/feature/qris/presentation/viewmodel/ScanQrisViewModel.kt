/*
 * Backs a QR scanning screen by keeping the scan workflow state, barcode results and an active
 * flag in LiveData and fields. It also sends a scanned code to the QRIS inquiry use case. A
 * successful inquiry is posted as inquiry data unless its amount exceeds the limit. Failures are
 * posted either as a screen-specific error state or to the shared error LiveData.
 */
package com.obnetix.sdk.main.feature.qris.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.result.errorMessageOf
import app.core.result.onError
import app.core.result.onSuccess
import app.core.result.toResponseWrapper
import app.core.viewmodel.BaseAnalyticsViewModel
import app.qris.usecase.QrisInquiryUseCase
import app.vision.TransformedBarcode
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryErrorState
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquryRequest
import workflow.ScanState
import kotlinx.coroutines.launch

class ScanQrisViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val getQrisInquiryData: QrisInquiryUseCase,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    val workflowState = MutableLiveData<ScanState>()
    val scanResult = MutableLiveData<TransformedBarcode>()
    private val processedCodes = hashSetOf<Int>()
    /**
     * Starts false, so isActive() reports false until reset() is called.
     */
    private var active: Boolean = false
    /**
     * Holds the last code passed to requestQrisInquiryData.
     */
    var qrCode: String = ""

    private val inquiryData = MutableLiveData<QrisInquiryModel?>()
    val inquiryDataLive: LiveData<QrisInquiryModel?> = inquiryData

    private val errorState = MutableLiveData<QrisInquiryErrorState>()
    val errorStateLive: LiveData<QrisInquiryErrorState> = errorState

    /**
     * Reactivates scanning and empties processedCodes, so previously recorded codes no longer
     * count.
     */
    fun reset() {
        active = true
        processedCodes.clear()
    }

    fun requestQrisInquiryData(qrCode: String) {
        // postValue is used below because LiveData accepts it from any thread, whatever thread
        // defaultContext runs on.
        viewModelScope.launch(coroutineProvider.defaultContext) {
            // Assigned before the request, so the code is kept even when the inquiry fails.
            this@ScanQrisViewModel.qrCode = qrCode
            getQrisInquiryData.execute(QrisInquryRequest(qrCode))
                .onSuccess {
                    // A null or empty amount counts as 0.0. For example, "15000000" parses to
                    // 15000000.0, which is above 10000000.0, so only the limit error is posted and
                    // no inquiry data is emitted.
                    if ((it.transactionAmount.takeIf { it.isNullOrEmpty().not() }?.toDouble()
                            ?: 0.0) > 10000000.0
                    ) {
                        errorState.postValue(QrisInquiryErrorState.QrisTransactionLimit)
                    } else {
                        inquiryData.postValue(it)
                    }
                }.onError { error ->
                    if (error.errorMessageOf() == "invalid qr data") {
                        errorState.postValue(QrisInquiryErrorState.InvalidQRCode)
                    } else {
                        mutableErrorLiveData.postValue(error.toResponseWrapper())
                    }
                }
        }
    }

    fun updateWorkflowState(workflowState: ScanState) {
        // The mapped state is not used; the given state is set as is.
        when (workflowState) {
            ScanState.CONFIRMED,
            ScanState.SEARCHING -> workflowState

            else -> ScanState.NOT_STARTED
        }
        // Assigning value directly means this must run on the main thread.
        this.workflowState.value = workflowState
    }

    fun isActive() = active

    fun deactivate() {
        active = false
    }

    /**
     * Posts the same state an "invalid qr data" inquiry failure produces, without calling the use
     * case.
     */
    fun emitInvalidQrCode() {
        errorState.postValue(QrisInquiryErrorState.InvalidQRCode)
    }

    companion object
}
