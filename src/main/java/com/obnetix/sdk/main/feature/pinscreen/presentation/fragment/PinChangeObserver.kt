package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import androidx.lifecycle.Observer

/**
 * Observes the new PIN without acting on emitted values
 */
class PinChangeObserver<T> : Observer<T> {

    /**
     * Null emissions are skipped.
     */
    override fun onChanged(newPin: T) {
        newPin?.let {
        }
    }
}
