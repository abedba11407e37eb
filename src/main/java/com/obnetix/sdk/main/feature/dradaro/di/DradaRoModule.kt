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

/**
 * Each single yields one shared instance per Koin container, created on first request.
 */
val dradaRoModule = module {
    // The two arguments are resolved by type in constructor order.
    single<KycRemoteDataSource> { KycRemoteDataSourceImpl(get(), get()) }
    // get<AuthRepository>() resolves to this use case implementation.
    single<AuthRepository> {
        // The named qualifier must match a declared qualifier exactly, or resolution fails when
        // this instance is first created.
        DradaRoUseCaseImpl(
            analytics = get(),
            kycRemoteSource = get(),
            session = get(),
            prefs = get(),
            tokenStore = get(),
            initSdkLocalData = get(),
            logoutUseCase = get(),
            registerResMapper = get(named("BankingPinResMapper"))
        )
    }
    // A new view model per owner, with FinanceDependencies shared from the single below.
    viewModel { DradaRoVM(financeDependencies = get()) }
    // The three mapper qualifiers must match declarations elsewhere in the graph, or resolution
    // fails on first use.
    single<FinanceDependencies> {
        FinanceDependencies(
            coroutineContextProvider = get(),
            analytics = get(),
            repository = get(),
            familyRepo = get(),
            logoutUseCase = get(),
            financeChecker = get(),
            checkEmailUseCase = get(),
            setIsRegisterEmailClickedUseCase = get(),
            getIsRegisterEmailClickedUseCase = get(),
            generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            registerResUIMapper = get(named("BankingPinResUIMapper")),
            registerErrorResUIMapper = get(named("BankingPinErrorResUIMapper"))
        )
    }
}
