/*
 * Drives a PIN change: verifyCurrentPin checks the old PIN and publishes the mapped response in
 * verifyResult, setNewPin records the new PIN, and confirmNewPin compares the re-entry with it
 * and, on a match, sends both PINs to the repository. Loading and error events use the LiveData
 * inherited from BaseAnalyticsViewModel, and pinStatus carries the companion's codes. storePin
 * reads both PINs back from LiveData, so the calls must come in that order.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel

import app.analytics3.AnalyticsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import kotlinx.coroutines.launch
import app.pin.PinRepository
import pin.VerifyPinResponse
import app.pin.ui.VerifyPinResponseUI
import app.core.viewmodel.BaseAnalyticsViewModel

class PinChangeVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: PinRepository,
    private val verifyPinResUIMapper: Mapper<VerifyPinResponse, VerifyPinResponseUI>,
    private val pinErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    ) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {
    private val pinStatusState = MutableLiveData<ConsumableValue<Int>>()
    val pinStatus: LiveData<ConsumableValue<Int>> = pinStatusState
    private val verifyResultState = MutableLiveData<VerifyPinResponseUI?>()
    val verifyResult: LiveData<VerifyPinResponseUI?> = verifyResultState
    private val currentPinState = MutableLiveData<String?>()
    val currentPin: LiveData<String?> = currentPinState
    private val newPinState = MutableLiveData<String?>()
    val newPin: LiveData<String?> = newPinState

    fun setNewPin(value: String) {
        newPinState.value = value
    }

    fun verifyCurrentPin(value: String) {
        // Loading is set with .value, so this must run on the main thread. The coroutine uses
        // postValue because it runs on the default context.
        mutableLoadingLiveData.value = ConsumableValue(true)
        currentPinState.value = value
        viewModelScope.launch(context = coroutineProvider.defaultContext) {
            when (val result = useCase.verifyPin(value)) {
                is Result.Success -> {
                    verifyResultState.postValue(
                        verifyPinResUIMapper.map(result.data)
                    )
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(
                        pinErrorResUIMapper.map(result)
                    )
                }
            }
            // This runs after either branch, so loading clears on success and on error alike.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    fun confirmNewPin(value: String) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        // If setNewPin was never called, the stored value is null and never equals the input, so
        // the result is PIN_DONT_MATCH.
        if (value == newPinState.value) {
            // PIN_MATCHED (0) goes out before saving. Loading stays true until storePin posts
            // false, followed by PIN_STORED (2) or an error.
            pinStatusState.value = ConsumableValue(PIN_MATCHED)
            storePin()
        } else {
            mutableLoadingLiveData.value = ConsumableValue(false)
            pinStatusState.value = ConsumableValue(PIN_DONT_MATCH)
        }
    }

    private fun storePin() {
        viewModelScope.launch(context = coroutineProvider.mainContext) {
            // The !! needs verifyCurrentPin and setNewPin to have run earlier; if either value is
            // missing, this throws.
            when (val result = useCase.changePin(currentPinState.value!!, newPinState.value!!)) {
                is Result.Success -> {
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                    pinStatusState.postValue(ConsumableValue(PIN_STORED))
                }
                is Result.Error -> {
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                    mutableErrorLiveData.postValue(
                        pinErrorResUIMapper.map(result)
                    )
                }
            }
        }
    }

    fun clearVerifyResult() {
        // Clearing to null keeps a newly attached observer from receiving the old verification
        // again, since LiveData replays its last value.
        verifyResultState.value = null
    }

    companion object {
        const val PIN_MATCHED = 0
        const val PIN_DONT_MATCH = 1
        const val PIN_STORED = 2
    }
}
