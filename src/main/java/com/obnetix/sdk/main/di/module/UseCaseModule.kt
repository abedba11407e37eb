/*
 * Registers the app's use cases and repositories with Koin, mapping each interface to the class
 * that implements it. Each get() inside a definition is resolved from the container by the
 * parameter's type when that definition is first requested, so the order of lines here does not
 * matter. Definitions marked single share one instance across every caller, and factory
 * definitions build a new instance on each injection. Definitions without a type argument are
 * bound to their own concrete class.
 */
package com.obnetix.sdk.main.di.module

import app.analytics3.AnalyticsUseCase
import app.analytics3.AnalyticsUseCaseImpl
import app.analytics3.CredentialUseCaseImpl
import app.analytics3.CredentialsProvider
import app.analytics3.LogoutUseCase
import app.analytics3.LogoutUseCaseImpl
import app.banking.BankingFilterUseCaseImpl
import app.banking.BankingUseCaseImpl
import app.banking.GetMutationDetailUseCase
import app.core.coroutine.CoroutineContextProvider
import app.history.DateRangeProvider
import app.history.DateRangeRepository
import app.history.TransactionHistoryRepository
import app.login.usecase.AppStatusSource
import app.login.usecase.CheckEmailUseCase
import app.login.usecase.CheckEmailUseCaseImpl
import app.login.usecase.LoginUseCase
import app.login.usecase.LoginUseCaseImpl
import app.login.usecase.UserConsentUseCaseImpl
import app.pin.usecase.PinUseCase
import app.qris.usecase.CheckQrisTransactionStatusUseCase
import app.qris.usecase.GetAccountInfoUseCase
import app.qris.usecase.PostingQrisUseCase
import app.qris.usecase.QrisInquiryUseCase
import app.register.domain.RegisterUseCase
import app.register.domain.RegisterUseCaseImpl
import app.usecase.GetIsRegisterEmailClickedUseCase
import app.usecase.SetIsRegisterEmailClickedUseCase
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.external.coroutine.AppCoroutineContextProvider
import com.obnetix.sdk.main.feature.mutation.domain.usecase.FilterUseCaseImpl
import com.obnetix.sdk.main.feature.otp.domain.usecase.OtpUseCaseimpl
import com.obnetix.sdk.main.feature.pinscreen.domain.usecase.PinUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import account.AccountRepository
import balance.BalanceRepository
import balance.BalanceRepositoryImpl
import finance.usecase.FinanceChecker
import pincheck.PinCheckUseCase
import pincheck.PinCheckUseCaseImpl
import otp2.ChangePhoneUseCase
import otp2.ChangePhoneUseCaseImpl
import otp2.OtpUseCase
import otp2.RequestLoginOtpUseCase
import otp2.VerifyLoginOtpUseCase
import accountdata.AccountRepositoryImpl
import wallet.pin.PinRepository
import wallet.pin.PinRepositoryImpl

/**
 * Loading this module only records the definitions, so a dependency that cannot be resolved fails
 * when its consumer is first created, not at startup.
 */
val usecaseModule: Module = module {
    // Kept as a single so every consumer shares the same dispatcher provider instead of creating
    // its own.
    single<CoroutineContextProvider> { AppCoroutineContextProvider() }
    // Each injection of the analytics use case gets a fresh instance, so it holds no state between
    // callers.
    factory<AnalyticsUseCase> { AnalyticsUseCaseImpl(get()) }
    // Logout is a single, so all screens share one instance.
    single<LogoutUseCase> { LogoutUseCaseImpl(get()) }

    // MAIN
    factory<RegisterUseCase> { RegisterUseCaseImpl(get(), get()) }

    // BANKING
    factory<TransactionHistoryRepository> { BankingUseCaseImpl(get()) }
    factory<DateRangeRepository> { BankingFilterUseCaseImpl(get(), get()) }
    factory<DateRangeProvider> { FilterUseCaseImpl() }

    //OTP
    factory<OtpUseCase> { OtpUseCaseimpl(get(), get()) }
    // With no type argument, the definition is bound to the concrete class, so callers must
    // request RequestLoginOtpUseCase itself, not an interface.
    factory { RequestLoginOtpUseCase(get()) }
    factory { VerifyLoginOtpUseCase(get(), get()) }
    factory<ChangePhoneUseCase> { ChangePhoneUseCaseImpl(get()) }

    //pin
    factory<CredentialsProvider> { CredentialUseCaseImpl(get(), get(qualifier = named("CredentialRequestMapper"))) }
    factory<PinUseCase> { PinUseCaseImpl(get(), get(), get()) }

    //LOGIN
    factory<LoginUseCase> { LoginUseCaseImpl(get(), get(), get()) }
    factory<CheckEmailUseCase> { CheckEmailUseCaseImpl(get(), get()) }
    factory<PinCheckUseCase> { PinCheckUseCaseImpl(get()) }
    factory<PinUseCase> { PinUseCaseImpl(get(), get(), get()) }
    factory<PinRepository> { PinRepositoryImpl(get()) }
    // The PIN screens' repository (set, change, verify, QRIS), over the PIN use case above
    factory<app.pin.PinRepository> { app.pin.PinUseCaseRepository(get()) }

    //use case
    factory<AppStatusSource> { UserConsentUseCaseImpl(get()) }
    // FinanceChecker is a single, so any state it keeps lives as long as the container.
    single { FinanceChecker(get()) }
    // The explicit ObnetixSession type fixes what the first argument resolves to. The e-mail API
    // is inferred from the constructor.
    factory<AccountRepository> { AccountRepositoryImpl(get<ObnetixSession>(), get()) }
    factory<SetIsRegisterEmailClickedUseCase> { SetIsRegisterEmailClickedUseCase(get()) }
    factory<GetIsRegisterEmailClickedUseCase> { GetIsRegisterEmailClickedUseCase(get()) }

    // QRIS
    factory { GetAccountInfoUseCase(get()) }
    factory { CheckQrisTransactionStatusUseCase(get()) }
    factory { PostingQrisUseCase(get()) }
    factory<BalanceRepository> { BalanceRepositoryImpl(get()) }
    factory { QrisInquiryUseCase(get()) }

    // The explicit type argument names the class itself, which gives the same binding as an
    // untyped factory.
    factory<GetMutationDetailUseCase> { GetMutationDetailUseCase(get()) }
}
