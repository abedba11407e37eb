/*
 * Holds four LiveData streams of ConsumableValue wrappers: errors, loading state, a filter result
 * and a date range result. Each stream is exposed twice, read-only for observers and mutable for
 * writers outside the class. Both getters return the same backing object, so a value posted
 * through the mutable view reaches observers of the read-only one.
 */
package com.obnetix.sdk.main.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obnetix.sdk.main.data.CoreErrorResponse
import app.core.event.ConsumableValue

abstract class BaseViewModel : ViewModel() {
    private var errorData = MutableLiveData<ConsumableValue<CoreErrorResponse>>()
    private val loadingData = MutableLiveData<ConsumableValue<Boolean>>()
    /**
     * The Boolean and nullable String in these pairs are not read here. Their meaning is set by
     * whoever posts them.
     */
    private val dateRangeResult = MutableLiveData<ConsumableValue<Pair<Boolean, String?>>>()
    private val filterResult = MutableLiveData<ConsumableValue<Pair<Boolean, String?>>>()

    val errorLiveData: LiveData<ConsumableValue<CoreErrorResponse>> get() = errorData
    val filterResultLiveData: LiveData<ConsumableValue<Pair<Boolean, String?>>> get() = filterResult
    val loadingLiveData: LiveData<ConsumableValue<Boolean>> get() = loadingData
    val dateRangeResultLiveData: LiveData<ConsumableValue<Pair<Boolean, String?>>> get() = dateRangeResult

    val mutableErrorLiveData: MutableLiveData<ConsumableValue<CoreErrorResponse>> get() = errorData
    val mutableFilterResultLiveData: MutableLiveData<ConsumableValue<Pair<Boolean, String?>>> get() = filterResult
    val mutableLoadingLiveData: MutableLiveData<ConsumableValue<Boolean>> get() = loadingData
    val mutableDateRangeResultLiveData: MutableLiveData<ConsumableValue<Pair<Boolean, String?>>> get() = dateRangeResult
}
