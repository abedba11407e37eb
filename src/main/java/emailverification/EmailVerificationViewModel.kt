package emailverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.onError
import app.core.result.onSuccess
import app.core.viewmodel.BaseAnalyticsViewModel
import account.AccountRepository
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.launch

/**
 * Each call wraps the loading flag in a ConsumableValue, sets it true before the request and false
 * in both the success and error branches, so the indicator is cleared whichever way the result
 * goes.
 */
class EmailVerificationViewModel(
    private val usecase: AccountRepository,
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    /**
     * LiveData hands its last value to every new observer, so an observer attached after a
     * successful resend receives Unit again.
     */
    private val mutableResendEvent = MutableLiveData<Unit>()
    val resendEvent: LiveData<Unit>
        get() = mutableResendEvent

    // Holds the email verification state reported by the use case.
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    private val mutableUserEmail = MutableLiveData<String>()
    val email: LiveData<String>
        get() = mutableUserEmail

    fun getEmailVerificationState() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            mutableLoadingLiveData.value = ConsumableValue(true)
            val result = usecase.isEmailVerified()
            result.onSuccess {
                mutableLoadingLiveData.value = ConsumableValue(false)
                // The state goes into loading, not into the inherited loading stream.
                mutableLoading.value = it
            }.onError {
                mutableLoadingLiveData.value = ConsumableValue(false)
                // Errors are mapped into a ConsumableValue before being published.
                mutableErrorLiveData.value = generalErrorResUIMapper.map(it)
            }
        }
    }

    fun getUserEmail() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            mutableLoadingLiveData.value = ConsumableValue(true)
            val result = usecase.getEmail()
            result.onSuccess {
                mutableLoadingLiveData.value = ConsumableValue(false)
                mutableUserEmail.value = it
            }.onError {
                mutableLoadingLiveData.value = ConsumableValue(false)
                mutableErrorLiveData.value = generalErrorResUIMapper.map(it)
            }
        }
    }

    fun resendEmail() {
        viewModelScope.launch(coroutineProvider.mainContext) {
            mutableLoadingLiveData.value = ConsumableValue(true)
            val result = usecase.getFullName()
            result.onSuccess {
                // Observers see the resend event while the inherited loading value is still true.
                mutableResendEvent.value = Unit
                mutableLoadingLiveData.value = ConsumableValue(false)
            }.onError {
                mutableLoadingLiveData.value = ConsumableValue(false)
                mutableErrorLiveData.value = generalErrorResUIMapper.map(it)
            }
        }
    }
}
