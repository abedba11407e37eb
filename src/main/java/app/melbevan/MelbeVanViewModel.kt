/*
 * Saves the given secret data through the pin repository and reports the outcome through LiveData.
 * setEnvironment sets the inherited loading flag, runs savePin on the provider's default context,
 * then on success waits and posts completed, or on error posts the mapped error; loading is
 * cleared afterwards either way.
 */
package app.melbevan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.presentation.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import secret.SecretData
import wallet.pin.PinRepository

class MelbeVanViewModel(
    private val coroutine: CoroutineContextProvider,
    private val useCase: PinRepository,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
): BaseViewModel() {

    private val mutableCompleted = MutableLiveData<Unit>()
    val completed: LiveData<Unit>
        get() = mutableCompleted

    fun setEnvironment(obnetixSecretData: SecretData) {
        mutableLoadingLiveData.value = ConsumableValue(true)
        // The coroutine may leave the main thread, hence postValue inside it; the loading flag set
        // just above uses setValue, so callers must be on the main thread.
        viewModelScope.launch(coroutine.defaultContext) {
            when(val result = useCase.savePin(obnetixSecretData)) {
                is Result.Success -> {
                    result.data
                    // Give the new environment a moment before reporting completion.
                    delay(2000)
                    mutableCompleted.postValue(Unit)
                }
                is Result.Error -> {
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                }
            }

            mutableLoadingLiveData.postValue(ConsumableValue(false))
        }
    }
}
