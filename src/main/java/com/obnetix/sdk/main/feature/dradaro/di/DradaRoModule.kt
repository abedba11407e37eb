/*
 * Koin module that wires the KYC data source, the auth repository, the DradaRo view model and the
 * finance dependency bundle. Each get() is resolved by type when its definition is created, so the
 * order of declarations here does not matter. Named qualifiers pick specific mapper instances
 * where several share a type.
 */
package com.obnetix.sdk.main.feature.dradaro.di

import auth.AuthRepository
import com.obnetix.sdk.main.feature.dradaro.domain.usecase.DradaRoUseCaseImpl
import com.obnetix.sdk.main.feature.dradaro.presentation.DradaRoVM
import app.finance.state.FinanceDependencies
import app.kyc.KycRemoteDataSource
import kycdata.KycRemoteDataSourceImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dradaRoModule = module {
    single<KycRemoteDataSource> { KycRemoteDataSourceImpl(get(), get()) }
    // DradaRoUseCaseImpl is bound only as AuthRepository, so consumers must request that interface
    // to receive this singleton.
    single<AuthRepository> {
        DradaRoUseCaseImpl(
            credential = get(),
            repository = get(),
            session = get(),
            partnerSession = get(),
            tokenRepository = get(),
            initSdkLocalData = get(),
            logoutUseCase = get(),
            bankingPinResMapper = get(named("BankingPinResMapper"))
        )
    }
    // viewModel ties each instance to the owner that requests it instead of sharing one across the
    // app.
    viewModel { DradaRoVM(dependencies = get()) }
    single<FinanceDependencies> {
        FinanceDependencies(
            coroutine = get(),
            analyticsUseCase = get(),
            useCase = get(),
            checkIsFinanceUseCase = get(),
            logoutUseCase = get(),
            financeWidgetUseCase = get(),
            checkEmailUseCase = get(),
            setIsRegisterEmailUseCase = get(),
            getIsRegisterEmailUseCase = get(),
            generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            bankingPinResUIMapper = get(named("BankingPinResUIMapper")),
            bankingPinErrorResUIMapper = get(named("BankingPinErrorResUIMapper"))
        )
    }
}
