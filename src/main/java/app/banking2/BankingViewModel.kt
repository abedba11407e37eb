package app.banking2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.core.event.ConsumableValue
import app.core.viewmodel.BaseAnalyticsViewModel
import app.mutation.ui.MutationPeriodItem
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.net.URL

/**
 * The account movements screens (BankingTrxActivity and its fragments, the filter and the
 * e-statement sheet): the movements of the chosen date range, page by page with a header per day,
 * the date filter (presets, custom range, reset), the detail of a movement, and the e-statement
 * PDF (link, download, opening the downloaded file).
 */
class BankingViewModel(
    private val dependencies: BankingViewModelDependencies,
) : BaseAnalyticsViewModel(dependencies.coroutine, dependencies.analyticsUseCase) {

    private val filterDateMillisRangeMutable = MutableLiveData<Pair<Long, Long>?>()
    /** The date range shown, as start and end in epoch milliseconds. */
    val filterDateMillisRange: LiveData<Pair<Long, Long>?> = filterDateMillisRangeMutable

    private val filterStatusMutable = MutableLiveData<Boolean?>()
    /** True while a range other than the default one is applied. */
    val filterStatus: LiveData<Boolean?> = filterStatusMutable

    private val mutationsMutable = MutableLiveData<ConsumableValue<List<MutationPeriodItem>>?>()
    /** The statement periods the e-statement sheet offers. */
    val mutations: LiveData<ConsumableValue<List<MutationPeriodItem>>?> = mutationsMutable

    private val reloadEventMutable = MutableLiveData<Unit?>()
    val reloadEvent: LiveData<Unit?> = reloadEventMutable

    private val mutationDetailMutable = MutableLiveData<BankingTrxDetailResponseUI?>()
    val mutationDetail: LiveData<BankingTrxDetailResponseUI?> = mutationDetailMutable

    private val emptyStateMutable = MutableLiveData<Boolean>()
    /** True when the list is empty (or failed), so the empty view shows. */
    val visibility: LiveData<Boolean> = emptyStateMutable

    private val coreErrorMutable = MutableLiveData<ConsumableValue<CoreErrorResponse>?>()
    val coreError: LiveData<ConsumableValue<CoreErrorResponse>?> = coreErrorMutable

    private val downloadStatusMutable = MutableLiveData<ConsumableValue<Throwable>?>()
    /** A download that failed, with its cause. */
    val downloadStatus: LiveData<ConsumableValue<Throwable>?> = downloadStatusMutable

    private val downloadFailureMutable = MutableLiveData<ConsumableValue<Unit>?>()
    val downloadFailure: LiveData<ConsumableValue<Unit>?> = downloadFailureMutable

    private val downloadResultMutable = MutableLiveData<ConsumableValue<Uri>?>()
    /** The downloaded e-statement, ready to open. */
    val downloadResult: LiveData<ConsumableValue<Uri>?> = downloadResultMutable

    private var pdfLink: String = ""

    fun loadFilterDateMillisRange() {
        viewModelScope.launch(coroutineProvider.ioContext) {
            when (val result = dependencies.bankingFilterUseCase.getDateRange()) {
                is Result.Success -> filterDateMillisRangeMutable.postValue(result.data)
                is Result.Error -> mutableErrorLiveData.postValue(dependencies.generalErrorResUIMapper.map(result))
            }
        }
    }

    fun loadFilterStatus() {
        viewModelScope.launch(coroutineProvider.ioContext) {
            val result = dependencies.bankingFilterUseCase.checkDateRange()
            filterStatusMutable.postValue(result is Result.Success && result.data)
        }
    }

    fun setCustomDateFilter(startMillis: Long, endMillis: Long) = applyRange(startMillis, endMillis)

    /**
     * The range filter's preset at [position] (today, the last 7, 30 or 90 days: the range list's order) up to [now],
     * from the start of its first day.
     */
    fun setFilterByPreset(position: Int, now: DateTime) =
        applyRange(now.minusDays(PRESET_DAYS[position] - 1).withTimeAtStartOfDay().millis, now.millis)

    /** Back to the default range. */
    fun resetDate() {
        viewModelScope.launch(coroutineProvider.ioContext) {
            when (val result = dependencies.bankingFilterUseCase.clearDateRange()) {
                is Result.Success -> {
                    filterStatusMutable.postValue(false)
                    loadFilterDateMillisRange()
                }
                is Result.Error -> mutableErrorLiveData.postValue(dependencies.generalErrorResUIMapper.map(result))
            }
        }
    }

    private fun applyRange(startMillis: Long, endMillis: Long) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            when (val result = dependencies.bankingFilterUseCase.setDateRange(startMillis, endMillis)) {
                is Result.Success -> {
                    filterStatusMutable.postValue(true)
                    filterDateMillisRangeMutable.postValue(Pair(startMillis, endMillis))
                }
                is Result.Error -> mutableErrorLiveData.postValue(dependencies.generalErrorResUIMapper.map(result))
            }
        }
    }

    /** The movements of [dateMillisRange], each preceded by its day's header when the day changes. */
    fun fetchBankingMutations(dateMillisRange: Pair<Long, Long>): Flow<PagingData<BankingTrxResponseUI>> =
        dependencies.useCase.getTransactionPages(dateMillisRange).map { page ->
            page.map { dependencies.bankingTrxResponseMapper.map(it) }
                .insertSeparators { before: BankingTrxResponseUI.Content?, after: BankingTrxResponseUI.Content? ->
                    if (after == null) return@insertSeparators null
                    val header = dependencies.bankingTrxResponseContentMapper.map(after)
                    if (before == null || dependencies.bankingTrxResponseContentMapper.map(before) != header) header else null
                }
        }

    fun setVisibilityFlag(isEmpty: Boolean) {
        emptyStateMutable.postValue(isEmpty)
    }

    /** A paging load failure, shown as the general error. */
    fun emitError(error: Throwable) {
        val exception = error as? Exception ?: Exception(error)
        mutableErrorLiveData.postValue(dependencies.generalErrorResUIMapper.map(Result.Error(exception)))
    }

    fun getMutationDetail(content: BankingTrxResponseUI.Content) {
        mutationDetailMutable.value = dependencies.bankingTrxResponseDetailMapper.map(content)
    }

    fun reloadHandle() = loadFilterDateMillisRange()

    fun getPdfLink(): String = pdfLink

    /** Asks the bank for the e-statement of [period], then downloads it. */
    fun fetchEstatementPdfLink(period: String) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            when (val result = dependencies.useCase.getEstatementPdfLink(period)) {
                is Result.Success -> {
                    pdfLink = result.data
                    downloadEstatementPdf(pdfLink)
                }
                is Result.Error -> coreErrorMutable.postValue(dependencies.generalErrorResUIMapper.map(result))
            }
        }
    }

    fun downloadEstatementPdf(link: String) {
        viewModelScope.launch(coroutineProvider.ioContext) {
            try {
                val fileName = Uri.parse(link).lastPathSegment?.takeIf { it.endsWith(".pdf") }
                    ?: "e-statement-${System.currentTimeMillis()}.pdf"
                val file = dependencies.downloadHelper.save(fileName, URL(link).readBytes())
                downloadResultMutable.postValue(ConsumableValue(dependencies.fileHelper.toUri(file)))
            } catch (e: Exception) {
                downloadStatusMutable.postValue(ConsumableValue(e))
            }
        }
    }

    fun showDownloadError(error: Throwable) {
        downloadFailureMutable.postValue(ConsumableValue(Unit))
    }

    fun openDownloadedFile(uri: Uri) = dependencies.fileHelper.openFile(uri)

    private companion object {
        /** The days each preset of the range list covers, today included. */
        val PRESET_DAYS = intArrayOf(1, 7, 30, 90)
    }
}
