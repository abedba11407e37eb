/*
 * Publishes the direct-debit screen's state to its observers. Each state is a private mutable
 * LiveData holder paired with a read-only LiveData getter, so only this view model can write
 * values and the view can only observe them. The holders carry different payloads: bare Unit
 * signals, booleans, info, inquiry and submit responses, and a registration status. Each holder
 * keeps only its latest value.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsUseCase
import app.analytics3.LogoutUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import usecase.DirectDebitUseCase
import app.provider.DirectDebitTypeApi
import auth.status.RegistrationStatus
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import directdebit.DirectDebitInfoRes
import directdebit.DirectDebitInquiryRes
import directdebit.DirectDebitSubmitRes

class DirectDebitVM(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val directDebitUseCase: DirectDebitUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    private val directDebitTypeApi: DirectDebitTypeApi,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    /**
     * This is a MediatorLiveData rather than a plain MutableLiveData, so it can also take values
     * from other LiveData sources added to it. It is still exposed as LiveData<Boolean> like the
     * others.
     */
    private val mediatorState = MediatorLiveData<Boolean>()
    val mediatorStateLive: LiveData<Boolean>
        get() = mediatorState

    private val unitState: MutableLiveData<Unit> = MutableLiveData()
    val unitStateLive: LiveData<Unit>
        get() = unitState

    private val booleanState: MutableLiveData<Boolean> = MutableLiveData()
    val booleanStateLive: LiveData<Boolean>
        get() = booleanState

    /**
     * The holder is typed Any, so observers must check the payload's type before using it.
     */
    private val objectState: MutableLiveData<Any> = MutableLiveData()
    val objectStateLive: LiveData<Any>
        get() = objectState

    private val resultState: MutableLiveData<DirectDebitInfoRes> = MutableLiveData()
    val resultStateLive: LiveData<DirectDebitInfoRes>
        get() = resultState

    private val dialogState: MutableLiveData<DirectDebitInquiryRes> = MutableLiveData()
    val dialogStateLive: LiveData<DirectDebitInquiryRes>
        get() = dialogState

    private val loadingState: MutableLiveData<DirectDebitSubmitRes> = MutableLiveData()
    val loadingStateLive: LiveData<DirectDebitSubmitRes>
        get() = loadingState

    private val pinState: MutableLiveData<RegistrationStatus>
        = MutableLiveData()
    val pinStateLive: LiveData<RegistrationStatus>
        get() = pinState

    /**
     * Unit carries no data, so observers react only to the fact that a value was set.
     */
    private val finishState: MutableLiveData<Unit> = MutableLiveData()
    val finishStateLive: LiveData<Unit>
        get() = finishState

    companion object
}
