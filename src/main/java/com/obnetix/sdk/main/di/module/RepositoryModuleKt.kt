/*
 * Registers the SDK's repository and store implementations with Koin, binding each interface type
 * to the class that consumers receive when they inject it. Most bindings are factories, so every
 * injection builds a new object. TokenStore, SessionManager and FinanceChecker are singles, built
 * once on first request and then shared. Each get() inside a definition is resolved from the same
 * container at the moment the binding is requested. A missing definition therefore fails at that
 * point, not when the module is loaded.
 */
package com.obnetix.sdk.main.di.module

import app.directdebit.impl.DirectDebitRepositoryImpl
import app.directdebit.impl.DirectDebitServiceImpl
import app.directdebit.repository.DirectDebitRepository
import app.directdebit.repository.DirectDebitService
import app.login.SessionStore
import app.login.LoginRepository
import qris.remote.QrisApi
import app.qris.QrisRepositoryImpl
import app.secret.SecretEnvironmentStore
import auth.email.impl.EmailRepositoryImpl
import auth.email.repository.EmailRepository
import com.obnetix.sdk.main.data.repository.AnalyticsRepositoryImpl
import com.obnetix.sdk.main.data.repository.ConfigurationRepositoryImpl
import com.obnetix.sdk.main.data.repository.CredentialRepositoryImpl
import com.obnetix.sdk.main.data.repository.LogoutRepositoryImpl
import com.obnetix.sdk.main.data.repository.TokenRepositoryImpl
import com.obnetix.sdk.main.feature.melbevan.data.repository.MelbeVanRepositoryImpl
import com.obnetix.sdk.main.feature.mutation.data.repository.BankingRepositoryImpl
import credential.CredentialStore
import credential.impl.CredentialStoreImpl
import app.login.AppConfigRepository
import session.api.FinanceChecker
import data.repository.impl.ConsentRepositoryImpl
import data.repository.impl.EmailVerificationRepositoryImpl
import data.repository.impl.LoginRepositoryImpl
import localstore.LocalStoreRepositoryImpl
import app.banking.repository.BankingRepository
import mutation.repository.FilterRepository
import org.koin.dsl.module
import otp.ChangePhoneRepositoryImpl
import otp.OtpRepositoryImpl
import otp.repository.ChangePhoneRepository
import otp.repository.OtpRepository
import repository.PinRepository
import qris.repository.QrisRepository
import register.repository.RegisterRepositoryImpl
import session.api.AnalyticsTracker
import session.api.SessionManager
import session.api.TokenStore
import session.api.UserDataSource

/**
 * Declared as a top-level val so it can be passed to the Koin start-up call along with the modules
 * that supply the remote, local and session dependencies resolved here.
 */
val repositoryModule = module {
    factory<AnalyticsTracker> {
        AnalyticsRepositoryImpl(
            remoteData = get()
        )
    }
    // The interface is written fully qualified, so this binding is keyed on
    // sdk.auth.repository.AuthRepository, and injection must request exactly that type.
    factory<sdk.auth.repository.AuthRepository> {
        RegisterRepositoryImpl(
            remoteData = get(),
            localData = get(),
            partnerSession = get()
        )
    }
    factory<OtpRepository> {
        OtpRepositoryImpl(
            remoteData = get(),
            session = get(),
            partnerSession = get(),
            initSdkLocalData = get()
        )
    }
    factory<BankingRepository> {
        BankingRepositoryImpl(
            remoteData = get(),
            obnetixSession = get()
        )
    }
    factory<FilterRepository> {
        LocalStoreRepositoryImpl(
            localData = get()
        )
    }
    factory<SecretEnvironmentStore> {
        MelbeVanRepositoryImpl(
            localData = get()
        )
    }
    // As a single, the tokenRemoteData and session objects it receives are resolved once and kept
    // for the container's lifetime, even if those dependencies are themselves factories.
    single<TokenStore> {
        TokenRepositoryImpl(
            tokenRemoteData = get(),
            session = get()
        )
    }
    factory<ChangePhoneRepository> {
        ChangePhoneRepositoryImpl(
            remoteDataImpl = get(),
            session = get()
        )
    }
    factory<UserDataSource> {
        CredentialRepositoryImpl(
            localData = get(),
            remoteData = get(),
            initSdkLocalData = get(),
        )
    }
    // The bound class is the imported app.qris.QrisRepositoryImpl, which is a different class from
    // the qris.QrisRepositoryImpl bound to QrisApi further down.
    factory<PinRepository> {
        QrisRepositoryImpl(
            remoteData = get()
        )
    }
    factory<LoginRepository> {
        LoginRepositoryImpl(
            localData = get(),
            settingData = get(),
            session = get(),
            remoteData = get(),
            partnerSession = get()
        )
    }
    // Shared like TokenStore, so every consumer that injects SessionManager works on one instance
    // and one set of captured dependencies.
    single<SessionManager> {
        LogoutRepositoryImpl(
            logoutRemoteData = get(),
            obnetixSession = get(),
            analyticsSession = get(),
            firebaseAnalytics = get()
        )
    }
    factory<SessionStore> {
        EmailVerificationRepositoryImpl(
            obnetixSession = get(),
            checkEmailRemoteData = get()
        )
    }
    factory<DirectDebitRepository> {
        DirectDebitRepositoryImpl(
            remoteData = get(),
            session = get()
        )
    }
    // Both arguments are untyped get() calls. Each one is inferred from the constructor parameter
    // in its position, so changing the constructor's parameter types changes what gets resolved.
    factory<DirectDebitService> {
        DirectDebitServiceImpl(
            get(),
            get()
        )
    }
    factory<AppConfigRepository> {
        ConsentRepositoryImpl(
            remoteData = get(),
            partnerSession = get(),
            initSdkLocalData = get()
        )
    }
    // Single, so every consumer shares one instance.
    single<FinanceChecker> {
        ConfigurationRepositoryImpl(
            localDataSource = get()
        )
    }
    factory<EmailRepository> {
        EmailRepositoryImpl(
            api = get()
        )
    }
    // The fully qualified name picks the qris package class, not the imported app.qris one.
    factory<QrisApi> {
        qris.QrisRepositoryImpl(
            qrisRemoteData = get(),
            session = get()
        )
    }
    // Rebuilt on each injection, so any state it keeps is not shared between consumers.
    factory<CredentialStore> {
        CredentialStoreImpl(
            provider = get(),
            initSdkLocalData = get()
        )
    }
}
