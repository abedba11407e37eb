/*
 * Logs the user out and reports progress through result and the base class loading and error
 * LiveData. logoutUser starts loading and awaits the remote logout, then either outcome leads to
 * clearLocalData, which runs in its own coroutine and ends loading whether it succeeds or fails.
 */
package app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.presentation.BaseViewModel
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import kotlinx.coroutines.launch
import app.analytics3.LogoutUseCase

class LogoutViewModel(
    private val coroutine: CoroutineContextProvider,
    private val logoutUseCase: LogoutUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseViewModel() {
    var loggingOut = false
    private val mutableResult = MutableLiveData<Any?>()
    val result: LiveData<Any?> = mutableResult

    fun logoutUser(){
        // Set with value rather than postValue, so logoutUser must be called on the main thread;
        // the coroutines below use postValue instead.
        mutableLoadingLiveData.value = ConsumableValue(true)
        viewModelScope.launch(coroutine.defaultContext) {
            // Local data is cleared whether or not the remote logout succeeds
            when (val result = logoutUseCase.logoutExplicitly()) {
                is Result.Success -> {
                    result.data
                    // On success, result receives Unit here and again when clearLocalData
                    // succeeds, so observers can see two emissions.
                    mutableResult.postValue(Unit)
                    clearLocalData()
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error -> {
                    // Loading is left on here; clearLocalData posts false when it finishes.
                    clearLocalData()
                }
            }
        }
    }

    fun clearLocalData(){
        viewModelScope.launch(coroutine.defaultContext) {
            when (val result = logoutUseCase.clearLocalData()) {
                is Result.Success -> {
                    result.data
                    mutableResult.postValue(Unit)
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }
}
