/*
 * Runs a phone-number change screen. checkPhone sends the candidate number to the use case and
 * turns a failure's server message into a ChangePhoneState. loadPhoneNumber fetches a number into
 * newPhone. Both do the call on the provider's default context and publish with postValue, which
 * hands results to observers on the main thread. Only checkPhone raises the inherited loading
 * flag, and both clear it on every outcome.
 */
package changephone.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.auth.model.ChangePhoneRequest
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.errorMessageOf
import app.core.result.toResultError
import app.core.viewmodel.BaseAnalyticsViewModel
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import kotlinx.coroutines.launch
import otp2.ChangePhoneUseCase
import state.ChangePhoneState

class ChangePhoneViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val changePhoneUseCase: ChangePhoneUseCase,
    private val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
) : BaseAnalyticsViewModel(
    coroutine,
    analyticsUseCase
) {

    /**
     * Holds the data of a successful checkPhone call, not the number loaded by loadPhoneNumber.
     */
    private val phoneNumberMutable = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = phoneNumberMutable

    /**
     * Posted only from checkPhone's error branch; success leaves it untouched.
     */
    private val phoneStatusMutable = MutableLiveData<ChangePhoneState>()
    val phoneStatus: LiveData<ChangePhoneState> = phoneStatusMutable


    /**
     * Filled from getPhoneNumber by loadPhoneNumber.
     */
    private val newPhoneMutable = MutableLiveData<String>()
    val newPhone : LiveData<String> = newPhoneMutable

    fun checkPhone(newPhoneNumber : String){
        // Set with value rather than postValue so the spinner shows at once, which means
        // checkPhone must be called on the main thread.
        mutableLoadingLiveData.value = ConsumableValue(true)

        viewModelScope.launch(coroutineProvider.defaultContext) {
            when(val result = changePhoneUseCase.checkPhoneNumber(ChangePhoneRequest(newPhoneNumber = newPhoneNumber))){
                is Result.Success ->{
                    phoneNumberMutable.postValue(result.data)
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error ->{
                    // The message is checked with plain substring matches, so the server's wording
                    // and casing must match exactly for a dedicated state to be chosen.
                    val error = result.error.toResultError()
                    val message = error.errorMessageOf()

                    // Known server messages map to dedicated statuses; anything else is a general error
                    if(message.contains("phone number is already exist")){
                        phoneStatusMutable.postValue(ChangePhoneState.PHONE_NUMBER_IS_ALREADY_EXIST)
                    }else if(message.contains("deposito role cannot change phone number")){
                        phoneStatusMutable.postValue(ChangePhoneState.DEPOSIT_ROLE_CANNOT_CHANGE_PHONE)
                    }else if(message.contains("user is in process kyc")){
                        phoneStatusMutable.postValue(ChangePhoneState.USER_IN_PROCESS_KYC)
                    }else if(message.contains("token expired")){
                        phoneStatusMutable.postValue(ChangePhoneState.TOKEN_EXPIRED)
                    }else{
                        phoneStatusMutable.postValue(ChangePhoneState.ON_ERROR)
                        // Only an unrecognised message also posts a general error; the four known
                        // states post no error value.
                        mutableErrorLiveData.postValue(generalErrorResUIMapper.map(error))
                    }
                   // Runs after whichever branch matched, so loading always ends on failure.
                   mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }
    }


    /**
     * Does not set loading to true itself, so any spinner it clears must have been raised by the
     * caller or an earlier call.
     */
    fun loadPhoneNumber(){
        viewModelScope.launch(coroutineProvider.defaultContext) {
            when(val result = changePhoneUseCase.getPhoneNumber()){
                is Result.Success ->{
                    newPhoneMutable.postValue(result.data)
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
                is Result.Error ->{
                    // Maps the Result.Error as received, whereas checkPhone first converts
                    // result.error with toResultError.
                    mutableErrorLiveData.postValue(generalErrorResUIMapper.map(result))
                    mutableLoadingLiveData.postValue(ConsumableValue(false))
                }
            }
        }

    }
}
