/*
 * Exposes a loading flag as LiveData: start clears it, stop sets it.
 */
package com.obnetix.sdk.main.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flags.FlagSource

class BankingRepositoryApiImpl : FlagSource {
    val loading = MutableLiveData<Boolean>()

    override fun start() {
        // setValue must be called on the main thread.
        loading.setValue(false)
    }

    override fun stop() {
        loading.setValue(true)
    }

    override val liveFlag: LiveData<Boolean> get() = loading
}
