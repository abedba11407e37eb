/*
 * Drives the transaction PIN step of a direct debit. It fetches the PIN block status and verifies
 * an entered PIN through the injected use case, then maps each result into LiveData that the view
 * observes. Both calls raise a loading indicator before launching a coroutine and lower it once
 * the result has been handled. The direct-debit API value decides which indicator is used: the
 * BI-FAST type uses the filter-result holder with a notice text, and other types use the plain
 * loading holder. Verification failures with known PIN codes go to the message holder, while host
 * and server errors go to the shared error holder.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.event.ConsumableValue
import app.core.result.errorMessageOf
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import app.pin.model.BlockPinResponseUI
import app.pin.model.VerifyPinDirectDebitReqUI
import app.pin.model.VerifyPinDirectDebitResUI
import app.pin2.PinVerificationDependencies
import app.pin3.VerifyPinDirectDebitReq
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.launch

class TransactionPinVM(
    private val dependencies: PinVerificationDependencies,
) : BaseAnalyticsViewModel(dependencies.coroutine, dependencies.analyticsUseCase) {

    private val resultState: MutableLiveData<BlockPinResponseUI> = MutableLiveData()
    val resultStateLive: LiveData<BlockPinResponseUI> get() = resultState

    private val messageState: MutableLiveData<String?> = MutableLiveData()
    val messageStateLive: LiveData<String?> get() = messageState

    private val verifyResultState: MutableLiveData<VerifyPinDirectDebitResUI?> = MutableLiveData()
    val verifyResultStateLive: LiveData<VerifyPinDirectDebitResUI?> get() = verifyResultState


    /**
     * The API value is read again at call time, so it must not change between showPinLoading and
     * this call. Otherwise the other indicator is cleared and the shown one stays up. For BI-FAST,
     * the pair (false, "") hides the notice.
     */
    private fun hidePinLoading() {
        if (dependencies.directDebitTypeApi.getApiValue() == "directDebitBifast") {
            mutableFilterResultLiveData.value =
                ConsumableValue(Pair(false, ""))
        } else {
            mutableLoadingLiveData.value = ConsumableValue(false)
        }
    }

    // BI-FAST transfers show a waiting notice instead of the plain loading indicator
    private fun showPinLoading() {
        if (dependencies.directDebitTypeApi.getApiValue() == "directDebitBifast") {
            mutableFilterResultLiveData.value =
                ConsumableValue(
                    Pair(
                        true,
                        "Diperlukan waktu maksimal 2 menit. Status transaksi dapat dilihat di menu Mutasi"
                    )
                )
        } else {
            mutableLoadingLiveData.value = ConsumableValue(true)
        }
    }

    /**
     * Loading is turned on before the launch and turned off after either outcome. A result that is
     * neither Success nor Error only toggles loading.
     */
    fun getPinBlockStatus() {
        mutableLoadingLiveData.postValue(ConsumableValue(true))
        viewModelScope.launch(dependencies.coroutine.defaultContext) {
            val result = dependencies.useCase.getPinBlockStatus()
            if (result is Result.Success) {
                resultState.value = dependencies.pinBlockResUIMapper.map(result.data)
            } else if (result is Result.Error) {
                val errors = result.error.toResultError()
                mutableErrorLiveData.value =
                    dependencies.generalErrorResUIMapper.map(errors)
            }
            mutableLoadingLiveData.value = ConsumableValue(false)
        }
    }

    fun verifyPin(verifyPinReqUI: VerifyPinDirectDebitReqUI) {
        showPinLoading()
        viewModelScope.launch(dependencies.coroutine.defaultContext) {
            // The cast requires the mapper to return a VerifyPinDirectDebitReq. Any other type
            // throws inside the coroutine before the use case is called.
            val pinEncrypted = dependencies.verifyPinReqMapper.map(verifyPinReqUI) as VerifyPinDirectDebitReq
            val result = dependencies.useCase.verifyPin(pinEncrypted)
            if (result is Result.Success) {
                messageState.value = "Success"
                verifyResultState.value = dependencies.verifyPinResUIMapper.map(result.data)
            } else if (result is Result.Error) {
                val errors = result.error.toResultError()
                // Known PIN error codes are passed on as messages; network and server errors go to the general error handler
                when {
                    // Matching ignores case, so "pin_blocked_temp" also matches, and the message
                    // holder always gets the upper-case code.
                    errorMessageOf(errors).equals("PIN_NOT_MATCH_ONE_TIME", true) -> {
                        messageState.value = "PIN_NOT_MATCH_ONE_TIME"
                    }
                    errorMessageOf(errors).equals("PIN_NOT_MATCH_TWO_TIME", true) -> {
                        messageState.value = "PIN_NOT_MATCH_TWO_TIME"
                    }
                    errorMessageOf(errors).equals("PIN_BLOCKED_TEMP", true) -> {
                        messageState.value = "PIN_BLOCKED_TEMP"
                    }
                    errorMessageOf(errors).equals("PIN_NOT_MATCH_FOUR_TIME", true) -> {
                        messageState.value = "PIN_NOT_MATCH_FOUR_TIME"
                    }
                    errorMessageOf(errors).equals("PIN_BLOCKED_PERMANENT", true) -> {
                        messageState.value = "PIN_BLOCKED_PERMANENT"
                    }
                    // Unlike the PIN codes, both checks here are case-sensitive, so "Internal
                    // Server Error" does not match and falls through to FAILED_TRANSACTION.
                    errorMessageOf(errors).contains("Unable to resolve host") || errorMessageOf(
                        errors
                    ) == "internal server error" -> {
                        mutableErrorLiveData.value =
                            dependencies.generalErrorResUIMapper.map(errors)
                    }
                    else -> {
                        messageState.value = "FAILED_TRANSACTION"
                    }
                }
            }
            // This runs after every branch, including a result that is neither Success nor Error,
            // so the indicator is always lowered.
            hidePinLoading()
        }
    }

    companion object
}
