/*
 * Registers a Koin module that wires the SDK's shared services: transaction and QRIS callback
 * state, preferences, root and USB-debugging checks, the base URL, file and download helpers,
 * analytics, logout and token authentication. Most bindings are singletons created on first lookup
 * and exposed through an interface, while the bottom-sheet builders, the device data source and
 * the transaction Session are factories built anew on each request. Many definitions call
 * androidContext(), so the app must register its context with Koin before they resolve.
 * TokenAuthenticator and LogoutProcess need each other, and that loop is broken by looking up
 * LogoutProcess only when a logout runs.
 */
package com.obnetix.sdk.main.di.module

import deviceid.AndroidIdProvider
import token.authenticator.AuthenticatorRepository
import token.authenticator.AuthenticatorRepositoryImpl
import token.authenticator.TokenAuthenticator
import config.BaseUrlProvider
import baseurl.BaseUrlProviderImpl
import app.callback2.CallbackHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.scottyab.rootbeer.RootBeer
import com.obnetix.sdk.main.builder.DirectDebitTypeApiImplementation
import com.obnetix.sdk.main.builder.ObnetixTransactionStateImpl
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.data.source.remote.GoogleAnalyticsWeb
import com.obnetix.sdk.main.data.source.remote.GoogleAnalyticsWebImpl
import com.obnetix.sdk.main.domain.AdditionalInfoDirectDebitApiImpl
import com.obnetix.sdk.main.domain.BankingRepositoryApiImpl
import com.obnetix.sdk.main.external.security.UsbDebuggingCheckerImpl
import com.obnetix.sdk.main.feature.qris.presentation.utils.InquiryQrisCallbackStateImpl
import com.obnetix.sdk.main.helper.FileHelperImpl
import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import session.source.DeviceDataSource
import app.core.file.DownloadHelper
import app.core.file.DownloadHelperImpl
import app.core.file.DownloadPathProvider
import app.core.file.DownloadPathProviderImpl
import app.core.file.FileHelper
import flags.AdditionalInfoDirectDebitApi
import app.flags.FlagSource
import logout.LogoutProcess
import logoutprocess.LogoutProcessImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import app.provider.Session
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.session.contract.SessionPreferences
import app.provider.DirectDebitTypeApi
import app.provider.Provider
import security.RootDetector
import security.RootDetectorImpl
import security.UsbDebuggingChecker
import app.session.AppSharedPreferences

val otherModule: Module = module {
    // Kept as one instance for the app's lifetime, so every Session lookup below reads the same
    // transaction state.
    single<Provider> {
        ObnetixTransactionStateImpl()
    }

    // The direct-debit screens take the transaction session the Provider hands out; without a
    // transaction callback set, the Provider's own error surfaces here.
    factory<Session> {
        requireNotNull(get<Provider>().provide()) { "No direct-debit transaction session" }
    }

    single<CallbackHolder> {
        InquiryQrisCallbackStateImpl()
    }

    // The preferences and the security checkers below are built from the application context Koin
    // holds, not from an activity.
    single<SessionPreferences> {
        AppSharedPreferences(androidContext())
    }

    single {
        RootBeer(androidContext())
    }

    single<BaseUrlProvider> {
        // The qualifier selects a definition registered under "integration_environment", and its
        // type comes from BaseUrlProviderImpl's constructor parameter; without that definition,
        // creating this provider fails on first lookup.
        BaseUrlProviderImpl(get(named("integration_environment")))
    }

    single {
        AuthenticationFormValidator()
    }

    single<DownloadHelper> {
        DownloadHelperImpl(get())
    }

    single<FileHelper> {
        FileHelperImpl(get())
    }

    // A factory, so each caller gets its own builder and no builder is shared between sheets.
    factory {
        ObnetixBottomSheetBuilder()
    }

    factory {
        FilterBottomSheetDirector(get())
    }

    single {
        FirebaseAnalytics.getInstance(androidContext())
    }

    single<GoogleAnalyticsWeb> {
        GoogleAnalyticsWebImpl(androidContext(), get())
    }

    // A new AndroidIdProvider is created on every lookup rather than cached.
    factory<DeviceDataSource> {
        AndroidIdProvider(androidContext())
    }

    // The SupervisorJob keeps one failed child coroutine from cancelling the rest of the scope,
    // and nothing in this module ever cancels that scope.
    single<LogoutProcess> {
        // Each bare get() resolves by its constructor parameter's type, so each such type needs
        // exactly one matching definition.
        // The logout outlives the request that triggered it, so it runs in its own scope.
        LogoutProcessImpl(get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
    }

    single<AuthenticatorRepository> {
        AuthenticatorRepositoryImpl(get(), get())
    }

    single {
        // Resolved in this order before the repository
        val session = get<ObnetixSession>()
        // The logout process reaches this authenticator again (its logout service goes through the
        // authenticated client), so it is looked up when a forced logout runs, not here.
        val scope = this
        // A stand-alone LogoutProcess that delegates to the registered singleton each time
        // execute() runs, so the real LogoutProcessImpl is built only on the first forced logout.
        val logoutProcess = object : LogoutProcess {
            override fun execute() = scope.get<LogoutProcess>().execute()
        }
        TokenAuthenticator(get(), session, logoutProcess)
    }

    single<FlagSource> {
        BankingRepositoryApiImpl()
    }

    single<AdditionalInfoDirectDebitApi> {
        AdditionalInfoDirectDebitApiImpl()
    }

    single<RootDetector> {
        RootDetectorImpl(get())
    }

    // The USB debugging checker reads from the application context directly and needs no other
    // definition.
    single<UsbDebuggingChecker> {
        UsbDebuggingCheckerImpl(androidContext())
    }

    single<DirectDebitTypeApi> {
        DirectDebitTypeApiImplementation()
    }

    // The download path provider takes its single dependency by type, like the download and file
    // helpers above.
    single<DownloadPathProvider> {
        DownloadPathProviderImpl(get())
    }
}
