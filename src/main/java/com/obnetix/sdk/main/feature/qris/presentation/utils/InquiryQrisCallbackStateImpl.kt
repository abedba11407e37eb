/*
 * Holds a single Callback2 for the QRIS inquiry flow behind the CallbackHolder interface, and the
 * callback must be assigned before anything reads it.
 */
package com.obnetix.sdk.main.feature.qris.presentation.utils

import app.callback2.Callback2
import app.callback2.CallbackHolder
import app.util2.isNull

class InquiryQrisCallbackStateImpl : CallbackHolder {

    private var storedCallback: Callback2? = null

    override var callback: Callback2
        get() {
            // Reading before any assignment throws instead of returning null, so a missing setup
            // step shows up at the first read.
            if (storedCallback.isNull()) {
                throw Exception("InquiryQrisCallback is not set")
            }
            return storedCallback!!
        }
        set(value) {
            storedCallback = value
        }
}
