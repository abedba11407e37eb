/*
 * Registers with Koin how to build each screen's view model, plus one plain factory for UserData.
 * Each viewModel block is a recipe that Koin runs when a screen asks for that view model, and
 * every get() inside it looks up a constructor argument by type in the wider Koin graph at that
 * moment. Arguments wrapped in named() pick a definition by name as well as type, so those strings
 * must match the names used where the mappers are declared. Nothing is built when the module is
 * created, so a missing binding surfaces only when its view model is first requested.
 */
package com.obnetix.sdk.main.di.module

import account.AccountRepository
import app.banking2.BankingViewModel
import app.banking2.BankingViewModelDependencies
import changephone.viewmodel.ChangePhoneViewModel
import changephone.viewmodel.OtpViewModel
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.TransactionPinVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.feature.qris.presentation.viewmodel.ScanQrisViewModel
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.RegisterEmailViewModel
import emailverification.EmailVerificationViewModel
import app.melbevan.MelbeVanViewModel
import login.AppStatusViewModel
import login.presentation.viewmodel.CheckEmailViewModel
import login.presentation.viewmodel.LoginViewModel
import app.login.usecase.AppStatusSource
import app.core.viewmodel.LogoutViewModel
import onboarding.viewmodel.OnboardingViewModel
import viewmodel.UserConsentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.pin.PinRepository
import app.pin4.PinQrisViewModel
import app.pin2.PinVerificationDependencies
import app.qris.inquiry.InquiryQrisViewModel
import app.qris.inquiry.QrisTransactionViewModel
import user.UserData

/**
 * This value only holds definitions; it has to be passed to Koin's start or load call before any
 * screen resolves these view models, or every lookup below fails.
 */
val viewModelModule =
    module {
        // viewModel ties the built instance to the requesting screen's ViewModel store, so a
        // configuration change reuses the same instance instead of running this block again.
        viewModel {
            LogoutViewModel(
                coroutine = get(),
                logoutUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // named() makes Koin match on both type and name, so "RegisterReqMapper" must be the
            // exact name of a definition whose type fits the mapper parameter.
            RegisterViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                registerUseCase = get(),
                mapper = get(named("RegisterReqMapper")),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // Arguments are passed by parameter name, so renaming a constructor parameter in any
            // view model breaks compilation here until this call is updated.
            OtpViewModel(
                coroutineContextProvider = get(),
                analyticsUseCase = get(),
                otpUseCase = get(),
                loginUseCase = get(),
                requestLoginOtpUseCase = get(),
                verifyLoginOtpUseCase = get(),
                errorUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            ChangePhoneViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                changePhoneUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // Takes one dependencies bundle, so adding a collaborator to BankingViewModel means
            // changing the BankingViewModelDependencies definition, not this block.
            BankingViewModel(
                dependencies = get<BankingViewModelDependencies>(),
            )
        }
        viewModel {
            // get<PinRepository>() makes Koin look up the PinRepository binding even though the
            // parameter is called useCase, so that binding must fit the parameter's type.
            PinChangeVM(
                coroutine = get(),
                analyticsUseCase = get(),
                useCase = get<PinRepository>(),
                verifyPinResUIMapper = get(qualifier = named(name = "VerifyPinResUIMapper")),
                pinErrorResUIMapper = get(qualifier = named(name = "PinErrorResUIMapper")),
            )
        }
        viewModel {
            PinSettingVM(
                coroutine = get(),
                analyticsUseCase = get(),
                useCase = get<PinRepository>(),
                pinErrorResUIMapper = get(qualifier = named(name = "PinErrorResUIMapper")),
            )
        }
        viewModel {
            PinTransferVM(
                coroutine = get(),
                analyticsUseCase = get(),
                pinRepository = get<PinRepository>(),
                pinErrorResUIMapper = get(qualifier = named(name = "PinErrorResUIMapper")),
            )
        }
        viewModel {
            LoginViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                loginUseCase = get(),
                logoutUseCase = get(),
                loginReqMapper = get(named("LoginReqMapper")),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            CheckEmailViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                checkEmailUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // Each of the seven arguments is a separate lookup, so a single missing binding stops
            // the whole onboarding view model from being created.
            OnboardingViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                melbeVanUseCase = get(),
                checkIsFinanceUseCase = get(),
                userConsentUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
                registerUseCase = get(),
            )
        }
        viewModel {
            // initSdkLocalData is also handed to UserData below; whether both get one shared
            // object depends on how that type is defined elsewhere in the graph.
            UserConsentViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                userConsentUseCase = get(),
                initSdkLocalData = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            DirectDebitVM(
                coroutine = get(),
                analyticsUseCase = get(),
                directDebitUseCase = get(),
                logoutUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
                directDebitTypeApi = get(),
            )
        }
        viewModel {
            // Among the pin-related view models here, this is the only one built from
            // PinVerificationDependencies rather than from PinRepository directly.
            TransactionPinVM(
                dependencies = get<PinVerificationDependencies>(),
            )
        }
        viewModel {
            MelbeVanViewModel(
                coroutine = get(),
                useCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // The explicit AppStatusSource type argument fixes which binding is looked up,
            // independent of the parameter's declared type.
            AppStatusViewModel(
                coroutineContextProvider = get(),
                analyticsUseCase = get(),
                appStatusSource = get<AppStatusSource>(),
                errorUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            // RegisterEmailViewModel and EmailVerificationViewModel both receive
            // AccountRepository, passed under different parameter names.
            RegisterEmailViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                useCase = get<AccountRepository>(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        viewModel {
            EmailVerificationViewModel(
                usecase = get<AccountRepository>(),
                coroutine = get(),
                analyticsUseCase = get(),
                generalErrorResUIMapper = get(named("GeneralErrorResUIMapper")),
            )
        }
        // Not a view model: the web screen injects it as a plain object.
        factory {
            // factory runs this block on every lookup, so each injection gets a fresh UserData
            // built from whatever its three arguments resolve to at that moment.
            UserData(
                session = get(),
                registrationPrefs = get(),
                initSdkLocalData = get(),
            )
        }
        viewModel {
            // Like ScanQrisViewModel and QrisTransactionViewModel, it receives no error mapper
            // from this module.
            InquiryQrisViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                getAccountInfoUseCase = get(),
                postingQrisUseCase = get(),
            )
        }
        viewModel {
            ScanQrisViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                getQrisInquiryData = get(),
            )
        }
        viewModel {
            QrisTransactionViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                checkQrisTransactionStatusUseCase = get(),
                getMutationDetailUseCase = get(),
            )
        }
        viewModel {
            // named("...") and named(name = "...") build the same qualifier, so this resolves the
            // same "PinErrorResUIMapper" definition as the other pin view models.
            PinQrisViewModel(
                coroutine = get(),
                analyticsUseCase = get(),
                useCase = get<PinRepository>(),
                pinErrorResUIMapper = get(named("PinErrorResUIMapper")),
            )
        }
    }
