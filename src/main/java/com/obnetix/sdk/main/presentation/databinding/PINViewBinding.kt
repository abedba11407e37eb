/*
 * Holds the PIN typed so far and publishes its length, and whether it has reached four or six
 * characters, as LiveData. setPin is the one entry point: it stores the text and then updates the
 * observable state.
 */
package com.obnetix.sdk.main.presentation.databinding

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PINViewBinding : BaseObservable() {

    var currentPin = ""
    private val _pinLength = MutableLiveData<Int>()
    val pinLength: LiveData<Int> get() = _pinLength
    private val _fourDigitComplete = MutableLiveData<Boolean>()
    val fourDigitComplete: LiveData<Boolean> get() = _fourDigitComplete
    private val _sixDigitComplete = MutableLiveData<Boolean>()
    val sixDigitComplete: LiveData<Boolean> get() = _sixDigitComplete

    private fun updateLengthState(pin: String) {
        // LiveData.setValue must run on the main thread, so setPin must be called there as well.
        _pinLength.value = pin.length
        // The completion flags are only ever set to true. A length of 4 or 6 raises one of them;
        // any other length, including 0, leaves both flags as they were.
        when (pin.length) {
            4 -> _fourDigitComplete.value = true
            6 -> _sixDigitComplete.value = true
        }
    }

    fun setPin(pin: String) {
        currentPin = pin
        updateLengthState(pin)
    }

}
