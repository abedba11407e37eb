/*
 * Sets a PIN after a password check: verifyPassword reports PASS_VALIDATED or PASS_INVALID on
 * pinStatus, confirmNewPin compares a re-entered PIN with newPinState, and storePin calls setPin
 * on a match. The password is kept in currentPinState and later becomes setPin's second argument.
 * These codes differ from PinChangeVM's: 0 means PASS_VALIDATED here but PIN_MATCHED there.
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
import app.core.viewmodel.BaseAnalyticsViewModel

class PinSettingVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: PinRepository,
    private val pinErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {
    private val pinStatusState = MutableLiveData<ConsumableValue<Int>>()
    val pinStatus: LiveData<ConsumableValue<Int>> = pinStatusState
    private val currentPinState = MutableLiveData<String?>()
    private val currentPin: LiveData<String?> = currentPinState
    private val newPinState = MutableLiveData<String>()
    val newPin: LiveData<String> = newPinState

    fun verifyPassword(value: String) {
        currentPinState.value = value
        viewModelScope.launch(context = coroutineProvider.mainContext) {
            mutableLoadingLiveData.postValue(ConsumableValue(true))
            when (val result = useCase.verifyPassword(value)) {
                is Result.Success -> {
                    // Success with false means a wrong password. Error means the check itself
                    // failed and is sent to the error stream instead.
                    if (result.data) {
                        pinStatusState.postValue(ConsumableValue(PASS_VALIDATED))
                    } else {
                        pinStatusState.postValue(ConsumableValue(PASS_INVALID))
                    }
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(pinErrorResUIMapper.map(result))
                }
            }
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    fun confirmNewPin(value: String) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        if (value == newPinState.value) {
            // postValue queues the update, while loading above is set at once, so observers see
            // loading before PIN_MATCHED.
            pinStatusState.postValue(ConsumableValue(PIN_MATCHED))
            storePin()
        } else {
            mutableLoadingLiveData.value = ConsumableValue(false)
            pinStatusState.postValue(ConsumableValue(PIN_DONT_MATCH))
        }
    }

    private fun storePin() {
        viewModelScope.launch(context = coroutineProvider.mainContext) {
            // The new PIN comes first and the password saved by verifyPassword second; both must
            // be set, or !! throws.
            when (val result = useCase.setPin(newPinState.value!!, currentPinState.value!!)) {
                is Result.Success -> pinStatusState.postValue(ConsumableValue(PIN_STORED))
                is Result.Error -> mutableErrorLiveData.postValue(
                    pinErrorResUIMapper.map(result)
                )
            }
            // This clears loading after success or error. A mismatch clears it earlier, in
            // confirmNewPin.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }

    companion object {
        const val PASS_VALIDATED = 0
        const val PASS_INVALID = 1
        const val PIN_MATCHED = 2
        const val PIN_DONT_MATCH = 3
        const val PIN_STORED = 4
    }
}
