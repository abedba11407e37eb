/*
 * Holds the state of a QRIS inquiry screen and runs its two background calls, loading account info
 * and posting a QRIS transaction. Callers store the QR string, source and inquiry model through
 * the update methods, while inquiryKey is set directly. Each call raises the loading flag on the
 * calling thread, runs its use case on the provider's default context, then posts either a result
 * or a failure signal and clears the flag. Results are exposed as read-only LiveData of
 * ConsumableValue, and the mutable holders stay private.
 */
package app.qris.inquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.result.onError
import app.core.result.onSuccess
import app.core.result.toResponseWrapper
import app.core.viewmodel.BaseAnalyticsViewModel
import app.qris.usecase.GetAccountInfoUseCase
import app.qris.usecase.PostingQrisUseCase
import com.obnetix.sdk.main.feature.qris.data.source.remote.request.PostingQrisRequest
import com.obnetix.sdk.main.feature.qris.domain.model.AccountInfoModel
import com.obnetix.sdk.main.feature.qris.domain.model.PostingQrisModel
import com.obnetix.sdk.main.feature.qris.domain.model.QrisInquiryModel
import kotlinx.coroutines.launch

class InquiryQrisViewModel(
    coroutine: CoroutineContextProvider,
    analyticsUseCase: AnalyticsUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val postingQrisUseCase: PostingQrisUseCase,
) : BaseAnalyticsViewModel(coroutine, analyticsUseCase) {

    private val mutableAccountInfo = MutableLiveData<ConsumableValue<AccountInfoModel>>()
    val accountInfoResult: LiveData<ConsumableValue<AccountInfoModel>> = mutableAccountInfo

    /**
     * This only signals that loading account info failed and carries no error detail, while
     * posting failures go to the base error LiveData as a response wrapper.
     */
    private val mutableUnitResult = MutableLiveData<ConsumableValue<Unit>>()
    val unitResult: LiveData<ConsumableValue<Unit>> = mutableUnitResult

    private val mutablePostingResult = MutableLiveData<ConsumableValue<PostingQrisModel>>()
    val postingResult: LiveData<ConsumableValue<PostingQrisModel>> = mutablePostingResult

    var qrisInquiryModel: QrisInquiryModel? = null
        private set

    var qrString: String? = null
        private set
    var source: String? = null
        private set
    /**
     * Unlike the fields above, inquiryKey has a public setter, so code outside the view model can
     * change it as well as read it.
     */
    var inquiryKey: String? = null

    fun updateQrisInquiryModel(qrisInquiryModel: QrisInquiryModel) {
        this.qrisInquiryModel = qrisInquiryModel
    }

    fun updateQrString(qrString: String) {
        this.qrString = qrString
    }

    fun updateSource(source: String) {
        this.source = source
    }

    fun getAccountInfo() {
        // setValue raises the flag at once, so this method must be called on the main thread;
        // inside the coroutine only postValue is used, because that code may not run on the main
        // thread.
        mutableLoadingLiveData.setValue(ConsumableValue(true))
        viewModelScope.launch(coroutineProvider.defaultContext) {
            mutableLoadingLiveData.postValue(ConsumableValue(true))
            val accountResult = getAccountInfoUseCase.execute()
            // Both branches clear the loading flag; if one branch left it out, the loading state
            // would stay on after that outcome.
            accountResult.onSuccess {
                mutableAccountInfo.postValue(ConsumableValue(it))
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }.onError {
                mutableUnitResult.postValue(ConsumableValue(Unit))
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }
        }
    }

    fun postingQris(postingQrisRequest: PostingQrisRequest) {
        mutableLoadingLiveData.setValue(ConsumableValue(true))
        viewModelScope.launch(coroutineProvider.defaultContext) {
            val postingQris = postingQrisUseCase.execute(postingQrisRequest)
            postingQris.onSuccess {
                mutablePostingResult.postValue(ConsumableValue(it))
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }.onError {
                mutableErrorLiveData.postValue(it.toResponseWrapper())
                mutableLoadingLiveData.postValue(ConsumableValue(false))
            }

        }
    }
}
