/*
 * Gathers everything a banking transaction view model uses into one constructor value: a coroutine
 * context provider, analytics, the transaction history and date-range repositories, and Gson. It
 * also holds mappers that turn raw transaction responses into UI content, content into headers or
 * detail models, errors into one-shot error values, and mutation periods into list items, plus
 * download and file helpers.
 */
package app.banking2

import app.analytics3.AnalyticsUseCase
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.core.file.DownloadHelper
import app.core.file.FileHelper
import app.history.DateRangeRepository
import app.history.TransactionHistoryRepository
import app.mutation.model.BankingTrxResponse
import app.mutation.model.MutationPeriod
import app.mutation.ui.MutationPeriodItem
import com.google.gson.Gson
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

/**
 * As a data class, its equality, hashing and copy cover all twelve properties, so copy can swap a
 * single collaborator and keep the rest.
 */
data class BankingViewModelDependencies(
    val coroutine: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
    val useCase: TransactionHistoryRepository,
    val bankingFilterUseCase: DateRangeRepository,

    //Mapper
    val gson: Gson,
    val bankingTrxResponseMapper: Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>,
    val bankingTrxResponseContentMapper: Mapper<BankingTrxResponseUI.Content, BankingTrxResponseUI.Header>,
    val bankingTrxResponseDetailMapper: Mapper<BankingTrxResponseUI.Content, BankingTrxDetailResponseUI>,
    val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    val downloadHelper: DownloadHelper,
    val mutationPeriodeResUIMapper: Mapper<List<MutationPeriod>, List<MutationPeriodItem>>,
    val fileHelper: FileHelper
)
