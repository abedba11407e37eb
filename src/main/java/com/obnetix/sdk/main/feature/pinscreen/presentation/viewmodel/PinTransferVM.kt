/*
 * Runs a two-step PIN setup: a password is checked through PinRepository, then a PIN entered twice
 * is compared and, if both entries match, stored together with that password. Results reach the UI
 * as one-shot codes on pinStatus. Blocked-account errors go to customerState, and other failures
 * go through the mapper into the inherited error LiveData. Calls must run in order: setConfirmPin
 * and verifyPassword come before checkConfirmPin, because storePin reads both stored values.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.errorMessageOf
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import app.pin.PinRepository
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.enums.CustomerState
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.launch

class PinTransferVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val pinRepository: PinRepository,
    private val pinErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    // 0/1: password valid/invalid, 2/3: confirm pin matches/mismatches, 4: pin stored
    private val mutablePinStatus = MutableLiveData<ConsumableValue<Int>>()
    val pinStatus: LiveData<ConsumableValue<Int>> = mutablePinStatus

    private val mutablePassword = MutableLiveData<String>()
    private val password: LiveData<String> = mutablePassword

    private val mutableConfirmPin = MutableLiveData<String>()
    val confirmPin: LiveData<String> = mutableConfirmPin

    var sourcePage: String = ""

    private val mutableCustomerState = MutableLiveData<CustomerState>()
    val customerState: LiveData<CustomerState> = mutableCustomerState

    /**
     * Holds the first PIN entry, which checkConfirmPin later compares against.
     */
    fun setConfirmPin(value: String) {
        mutableConfirmPin.value = value
    }

    fun verifyPassword(value: String) {
        // The password is kept even if verification fails, and storePin later sends it with the
        // PIN.
        mutablePassword.value = value
        viewModelScope.launch(coroutineProvider.mainContext) {
            mutableLoadingLiveData.postValue(ConsumableValue(true))
            // Success carries a Boolean: true posts status 0 and false posts status 1.
            when (val result = pinRepository.verifyPassword(value)) {
                is Result.Success -> {
                    if (result.data) {
                        mutablePinStatus.postValue(ConsumableValue(0))
                    } else {
                        mutablePinStatus.postValue(ConsumableValue(1))
                    }
                }
                is Result.Error -> {
                    val error = result.error.toResultError()
                    // Case-sensitive substring checks on the error text. A message containing both
                    // phrases maps to the permanent block, because that phrase is checked first.
                    if (errorMessageOf(error)
                            .contains("customer status blocked", false)
                    ) {
                        mutableCustomerState.postValue(CustomerState.CUSTOMER_STATUS_BLOCKED)
                    } else if (errorMessageOf(error)
                            .contains("login blocked temporary", false)
                    ) {
                        mutableCustomerState.postValue(CustomerState.CUSTOMER_STATUS_BLOCKED_TEMP)
                    } else {
                        mutableErrorLiveData.postValue(pinErrorResUIMapper.map(result))
                    }
                }
            }
            // Clears loading after every branch, so the spinner never stays on after verification.
            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }

    }

    fun checkConfirmPin(value: String) {
        // On a match, loading stays true until storePin's coroutine clears it.
        mutableLoadingLiveData.value = ConsumableValue(true)
        // If setConfirmPin was never called, the stored value is null, so any input counts as a
        // mismatch (status 3).
        if (value == mutableConfirmPin.value) {
            // Status 2 is posted before saving, and status 4 follows only if setPin succeeds.
            mutablePinStatus.value = ConsumableValue(2)
            storePin()
        } else {
            mutableLoadingLiveData.value = ConsumableValue(false)
            mutablePinStatus.value = ConsumableValue(3)
        }
    }

    private fun storePin() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            // A null value here throws inside the coroutine, so both setters must have run first.
            val pin = mutableConfirmPin.value!!
            val password = mutablePassword.value!!
            when (val result = pinRepository.setPin(pin, password)) {
                is Result.Success -> {
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                    mutablePinStatus.postValue(ConsumableValue(4))
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(pinErrorResUIMapper.map(result))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }

    companion object
}
