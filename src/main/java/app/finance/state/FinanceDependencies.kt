/*
 * Groups finance-state collaborators into one constructor-built object: coroutine contexts,
 * analytics, authentication, remote config, logout, email checking, and the getter and setter for
 * the register-email flag, plus three mappers.
 */
package app.finance.state

import app.analytics3.AnalyticsUseCase
import app.analytics3.LogoutUseCase
import app.config2.ConfigRemoteSource
import app.core.coroutine.CoroutineContextProvider
import app.core.event.ConsumableValue
import app.login.usecase.CheckEmailUseCase
import app.usecase.GetIsRegisterEmailClickedUseCase
import app.usecase.SetIsRegisterEmailClickedUseCase
import app.wallet.BankingPinRes
import auth.AuthRepository
import banking.pin.ui.BankingPinState
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.domain.entity.Result
import sdk.util.lang.KeyValuePair
import finance.usecase.FinanceChecker

/**
 * Holds references only and has no logic; every property is public except checkIsFinanceUseCase,
 * which stays private. Two mappers turn a Result.Error into a consumable CoreErrorResponse, and
 * one turns a string-keyed BankingPinRes pair into a consumable BankingPinState.
 */
class FinanceDependencies(
    val coroutine: CoroutineContextProvider,
    val analyticsUseCase: AnalyticsUseCase,
    val useCase: AuthRepository,
    val financeWidgetUseCase: ConfigRemoteSource,
    val logoutUseCase: LogoutUseCase,
    private val checkIsFinanceUseCase: FinanceChecker,
    val checkEmailUseCase: CheckEmailUseCase,
    val setIsRegisterEmailUseCase: SetIsRegisterEmailClickedUseCase,
    val getIsRegisterEmailUseCase: GetIsRegisterEmailClickedUseCase,
    val generalErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>,
    val bankingPinResUIMapper: Mapper<KeyValuePair<String, BankingPinRes>, ConsumableValue<BankingPinState>>,
    val bankingPinErrorResUIMapper: Mapper<Result.Error, ConsumableValue<CoreErrorResponse>>
)
