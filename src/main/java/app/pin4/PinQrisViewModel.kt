/*
 * Verifies a QRIS payment PIN through the PIN repository and shows the outcome to the UI as
 * LiveData. verifyPinQris runs the check in a coroutine. On success it posts the returned
 * transaction state, and on failure it posts a mapped error to the inherited error LiveData. Both
 * branches then post a navigation event. clearTransactionState nulls the stored state, so
 * observers see null until the next verification.
 */
package app.pin4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.pin.PinRepository
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.QrisTransactionState
import kotlinx.coroutines.launch

class PinQrisViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val useCase: PinRepository,
    private val pinErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {
    private val mutableTransactionState = MutableLiveData<QrisTransactionState>()
    val transactionState: LiveData<QrisTransactionState> get() = mutableTransactionState

    private val mutableToastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = mutableToastMessage

    private val mutableNavigateEvent = MutableLiveData<ConsumableValue<Unit>>()
    val navigateEvent: LiveData<ConsumableValue<Unit>> get() = mutableNavigateEvent

    /**
     * The pin and uuid go to the repository unchanged. A Result that is neither Success nor Error
     * posts nothing, not even a navigation event.
     */
    fun verifyPinQris(pin: String, uuid: String) {
        viewModelScope.launch(coroutineProvider.defaultContext) {

            val result = useCase.getQrisTransactionState(pin, uuid)
            if (result is Result.Success) {
                // postValue may be called off the main thread, and this matters because the
                // coroutine runs on the provider's default context.
                mutableTransactionState.postValue(result.data)
                mutableNavigateEvent.postValue(ConsumableValue(Unit))
            } else if (result is Result.Error) {
                mutableErrorLiveData.postValue(pinErrorResUIMapper.map(result))
                // Navigation fires on failure as well, so navigateEvent observers get one event
                // for each finished verification, whichever branch ran.
                mutableNavigateEvent.postValue(ConsumableValue(Unit))
            }
        }
    }

    fun clearTransactionState() {
        // Setting value directly has to happen on the main thread, unlike the postValue calls in
        // verifyPinQris.
        mutableTransactionState.value = null
    }
}
