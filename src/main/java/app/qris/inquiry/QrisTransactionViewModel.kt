/*
 * Drives a screen that shows either a QRIS transaction's status or a mutation's detail. Each
 * public call flags loading, runs its use case in viewModelScope on the provider's default
 * context, then posts the result to its own LiveData or the error to the shared error LiveData.
 * Both calls share the base class's loading and error LiveData, so when calls overlap, the first
 * one to finish clears loading while the other is still running.
 */
package app.qris.inquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.banking.GetMutationDetailUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.onError
import app.core.result.onSuccess
import app.core.result.toResponseWrapper
import app.core.viewmodel.BaseAnalyticsViewModel
import app.mutation.model.MutationDetailModel
import app.qris.usecase.CheckQrisTransactionStatusUseCase
import com.obnetix.sdk.main.feature.qris.domain.model.QrisTransactionDetailModel
import kotlinx.coroutines.launch

class QrisTransactionViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val checkQrisTransactionStatusUseCase: CheckQrisTransactionStatusUseCase,
    private val getMutationDetailUseCase: GetMutationDetailUseCase
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    /**
     * Written only with postValue, because the use case result arrives on the coroutine context
     * rather than on the main thread.
     */
    private val mutableDetail = MutableLiveData<QrisTransactionDetailModel>()
    val detail: LiveData<QrisTransactionDetailModel>
        get() = mutableDetail

    private val mutableMutationDetail = MutableLiveData<MutationDetailModel>()
    val mutationDetail: LiveData<MutationDetailModel>
        get() = mutableMutationDetail

    fun checkQrisTransactionStatus(uuid: String) {
        // Set directly rather than posted, so this must be called on the main thread, and loading
        // shows before the coroutine starts.
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            checkQrisTransactionStatusUseCase.execute(uuid).onSuccess {
                mutableDetail.postValue(it)
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }.onError {
                mutableErrorLiveData.postValue(it.toResponseWrapper())
                // Loading is cleared on both branches, so the indicator never stays on after a
                // call finishes.
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }
        }
    }

    fun getMutationDetail(category: String, reffNumber: String) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutineProvider.defaultContext) {
            getMutationDetailUseCase.execute(category , reffNumber).onSuccess {
                mutableLoadingLiveData.postValue(ConsumableValue(false))
                mutableMutationDetail.postValue(it)
            }.onError {
                mutableErrorLiveData.postValue(it.toResponseWrapper())
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }
        }
    }

}
