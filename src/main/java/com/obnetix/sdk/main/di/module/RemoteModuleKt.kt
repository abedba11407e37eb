/*
 * Declares a Koin module that tells the container which concrete class to build whenever code asks
 * for one of the listed data-source or API interfaces. Each definition pulls its own constructor
 * arguments back out of the container. A plain get() resolves by type, while get(named(...)) picks
 * the one definition, mostly a mapper, registered under that exact string qualifier in other
 * modules. Two definitions are single and keep one shared instance; the rest are factory and build
 * a fresh object on every lookup. The lambdas run only at resolution time, so a missing type or
 * qualifier shows up as a runtime error on first use, not when the module loads.
 */
package com.obnetix.sdk.main.di.module

import app.kyc.service.KycService
import mutation.remote.BankingRemoteDataImpl
import com.obnetix.sdk.main.data.repository.source.remote.CredentialRemoteData
import com.obnetix.sdk.main.data.source.AnalyticsRemoteData
import com.obnetix.sdk.main.data.source.LogoutRemoteData
import com.obnetix.sdk.main.data.source.TokenRemoteData
import com.obnetix.sdk.main.data.source.remote.AnalyticsRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.CredentialRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.LogoutRemoteDataImpl
import com.obnetix.sdk.main.data.source.remote.TokenRemoteDataImpl
import com.obnetix.sdk.main.feature.login.data.source.local.LoginLocalDataImpl
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.PinRemoteDataImpl
import com.obnetix.sdk.main.feature.qris.data.source.remote.QrisRemoteDataImpl
import app.directdebit.DirectDebitApi
import app.directdebit.DirectDebitRemoteData
import directdebit.impl.DirectDebitRepositoryImpl
import directdebit.impl.TransactionPinRemoteDataImpl
import finance2.FinanceWidgetRemoteDataSource
import finance2.FinanceWidgetRemoteDataSourceImpl
import sdk.account.api.ConsentApi
import sdk.account.api.EmailVerificationApi
import sdk.account.api.LoginApi
import app.login.remote.CheckEmailRemoteDataImpl
import app.login.remote.LoginRemoteDataImpl
import app.login.remote.UserConsentRemoteDataImpl
import app.mutation.MutationApi
import dradaro.remote.DradaRoRemoteDataImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import account.remote.AuthService
import account.remote.ChangePhoneService2
import otp.data.remote.ChangePhoneRemoteDataImpl
import otp.data.remote.OtpRemoteDataImpl
import app.qris.pin.QrisPinService
import qris.repository.QrisRepository
import register.RegisterRemoteData
import auth.email.EmailApi
import auth.email.remote.RegisterEmailRemoteDataSource
import register.RegisterLocalData
import register.RegisterLocalDataImpl
import app.register.RegisterRemoteDataImpl
import session.source.SessionDataSource

/**
 * Has to be loaded together with the modules that register the services and named mappers
 * requested here. Qualifiers match by exact text, so "StringResMapper" and "STRING_RES_MAPPER"
 * would be two different keys.
 */
val remoteModule = module {
    // single means the first request creates the instance, and every later request for
    // LogoutRemoteData gets that same object for the life of the Koin container.
    single<LogoutRemoteData> {
        LogoutRemoteDataImpl(
            get(),
            get(),
            get(named("KeycloakUnitResMapper"))
        )
    }
    // Requests for AuthService are answered with an OtpRemoteDataImpl. The arguments are
    // positional, so each get() resolves the type of the constructor parameter in that slot, and
    // reordering these lines changes what is looked up.
    factory<AuthService> {
        OtpRemoteDataImpl(
            get(),
            get(),
            get(qualifier = named(name = "AskOtpResMapper")),
            get(qualifier = named(name ="ApplicantResMapper")),
            get(qualifier = named(name = "StringResMapper")),
            get(qualifier = named(name = "UnitResMapper")),
            get(qualifier = named(name ="BankingResStringDTOMapper")),
            get(qualifier = named(name ="EmuDeviceDataReqDTOMapper")),
            get(named(name = "AskLoginOtpResponseMapper")),
            get(named(name = "VerifyLoginOtpResponseMapper")),
        )
    }
    factory<AnalyticsRemoteData> {
        AnalyticsRemoteDataImpl(
            get(),
            get(),
            get(named("DataMapMapper"))
        )
    }
    // The arguments here are named, so their order is free. Each unqualified get() still needs
    // exactly one unqualified definition of its parameter type.
    factory<RegisterRemoteData> {
        RegisterRemoteDataImpl(
            registerNetworkService = get(),
            authenticationNetworkService = get(),
            initSdkLocalData = get(),
            reqMapper = get(named("RegisterReqDTOMapper")),
            resMapper = get(named("RegisterResMapper")),
            stringResponseMapper = get(named("StringResMapper"))
        )
    }
    // Because this is single, the CredentialResMapper and other dependencies are resolved once,
    // when the first TokenRemoteData is created, and are then reused with that instance.
    single<TokenRemoteData> {
        TokenRemoteDataImpl(get(), get(), get(named("CredentialResMapper")))
    }
    factory<ChangePhoneService2> {
        ChangePhoneRemoteDataImpl(get(),get(named(name = "StringResMapper")))
    }
    // androidContext() reads the Context supplied to Koin at startup. If Koin was started without
    // one, resolving RegisterLocalData throws.
    factory<RegisterLocalData> {
        RegisterLocalDataImpl(get(), get(named("JwtPhoneMapper")), androidContext())
    }
    // Requests for SessionDataSource get a new LoginLocalDataImpl each time, built only from the
    // Android context.
    factory<SessionDataSource> {
        LoginLocalDataImpl(androidContext())
    }
    // A named argument is mixed with positional ones after it. Kotlin accepts this only while
    // internalService stays in its own first position, so the remaining mappers must keep the
    // constructor's order.
    factory<MutationApi> {
        BankingRemoteDataImpl(
            internalService = get(),
            get(qualifier = named(name = "MutationResponseMapper")),
            get(qualifier = named(name = "MUTATION_DETAIL_RESPONSE_MAPPER")),
            get(qualifier = named(name = "MutationPeriodDTOMapper")),
            get(qualifier = named(name = "StringPdfDTOMapper"))
        )
    }
    factory<CredentialRemoteData> {
        CredentialRemoteDataImpl(get())
    }
    factory<QrisPinService> {
        PinRemoteDataImpl(get())
    }
    // Requests for KycService resolve to DradaRoRemoteDataImpl. The KycInfoMapper,
    // ApplicantResponseDTOMapper and WalletResponseDTOMapper qualifiers are shared with the
    // DirectDebitRemoteData definition below, so changing one of those mapper definitions affects
    // both.
    factory<KycService> {
        DradaRoRemoteDataImpl(
            internalService = get(),
            kycInfoMapper = get(qualifier = named(name = "KycInfoMapper")),
            applicantMapper = get(qualifier = named(name = "ApplicantResponseDTOMapper")),
            walletResDTOMapper = get(qualifier = named(name = "WalletResponseDTOMapper")),
            stringResMapper = get(qualifier = named(name = "StringResMapper")),
            stringBankingResMapper = get(qualifier = named(name = "BankingResStringDTOMapper")),
            emuReqDTOMapper = get(qualifier = named(name = "EmuDeviceDataReqDTOMapper")),
        )
    }
    factory<LoginApi> {
        LoginRemoteDataImpl(
            get(),
            get(),
            get(named("LoginReqDTOMapper")),
            get(named("LoginResDTOMapper")),
            get(named("StringResMapper")),
            get(named("DeviceFreeResDTOMapper")),
        )
    }
    factory<EmailVerificationApi> {
        CheckEmailRemoteDataImpl(
            get(),
            get(named("StringResMapper"))
        )
    }
    // internalService and service are resolved by type alone. Each therefore needs a single
    // unqualified definition of its parameter type somewhere in the loaded modules.
    factory<DirectDebitRemoteData> {
        DirectDebitRepositoryImpl(
            internalService = get(),
            service = get(),
            walletResDTOMapper = get(qualifier = named(name = "WalletResponseDTOMapper")),
            pinsStatusMapper = get(qualifier = named(name = "PinStatusMapper")),
            infoResMapper = get(qualifier = named(name = "DirectDebitInfoResMapper")),
            inquiryResMapper = get(qualifier = named(name = "DirectDebitInquiryResMapper")),
            submitResMapper = get(qualifier = named(name = "DirectDebitSubmitResMapper")),
            kycInfoMapper = get(qualifier = named(name = "KycInfoMapper")),
            applicantMapper = get(qualifier = named(name = "ApplicantResponseDTOMapper")),
        )
    }
    // DirectDebitApi resolves to TransactionPinRemoteDataImpl.
    factory<DirectDebitApi> {
        // Only the network service is resolved by type. Both PIN mappers come from their own
        // qualifiers, so renaming either string here or where it is registered breaks resolution.
        TransactionPinRemoteDataImpl(
            networkService = get(),
            verifyPinReqMapper = get(named("TransactionPinReqDTOMapper")),
            verifyPinResMapper = get(named("TransactionPinResDTOMapper")),
        )
    }
    factory<ConsentApi> {
        UserConsentRemoteDataImpl(
            networkService = get(),
            contentResDTOMapper = get(named(name = "UserConsentContentResDTOMapper")),
            acceptedResDTOMapper = get(named(name = "UserConsentAcceptedResDTOMapper")),
        )
    }
    factory<EmailApi> {
        RegisterEmailRemoteDataSource(
            service = get(),
            changeEmailResMapper = get(named(name = "CHANGE_EMAIL_RES_DTO_MAPPER")),
            resendEmailMapper = get(named(name = "StringResMapper")),
        )
    }
    factory<FinanceWidgetRemoteDataSource> {
        FinanceWidgetRemoteDataSourceImpl(
            service = get(),
            loanStatusResMapper = get(named(name = "LOAN_STATUS_RES_MAPPER")),
            financeConfigResMapper = get(named(name = "FINANCE_CONFIG_RES_MAPPER")),
            financeCustomerDataResMapper = get(named(name = "FINANCE_CUSTOMER_DATA_MAPPER"))
        )
    }
    // The last argument, gson = get(), requires an unqualified Gson definition elsewhere in the
    // container. Each of the four response mappers is chosen by its own qualifier.
    factory<QrisRepository> {
        QrisRemoteDataImpl(
            qrisService = get(),
            qrisInquiryResponseMapper = get(named(name = "QRIS_RESPONSE_MAPPER")),
            accountInfoResponseMapper = get(named(name = "SenderDetailResponseMapper")),
            postingQrisResponseMapper = get(named(name = "PostingQrisResponseMapper")),
            transactionDetailResponseMapper = get(named(name = "QRIS_TRANSACTION_DETAIL_MAPPER")),
            gson = get()
        )
    }
}
