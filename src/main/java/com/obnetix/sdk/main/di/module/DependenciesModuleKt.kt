/*
 * Registers five dependency bundles as Koin singletons, each built once on first request.
 * Unqualified get() calls resolve a binding by type, and named qualifiers pick one among several
 * bindings of the same type.
 */
package com.obnetix.sdk.main.di.module

import com.obnetix.sdk.main.data.source.remote.dependencies.CredentialRemoteDataDependencies
import app.pin2.PinVerificationDependencies
import app.banking2.BankingViewModelDependencies
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.banking3.BankingUseCaseDependencies
import pindeps.PinRemoteDataDependencies

/**
 * If any requested type or qualifier has no definition, Koin throws when that bundle is first
 * resolved.
 */
val dependenciesModule = module {
    // Arguments are passed by position, so their order must match the constructor's parameter
    // order.
    single { BankingViewModelDependencies(get(), get(), get(), get(), get(), get(named(name = "BankingTrxResponseMapper")), get(named(name = "BankingTrxResponseContentMapper")), get(named(name = "BankingTrxResponseDetailMapper")), get(named(name = "GeneralErrorResUIMapper")), get(), get(named(name = "MutationPeriodResUIMapper")), get()) }
    single { BankingUseCaseDependencies(get(), get(), get(), get(named(name = "EstatementPdfLinkReqMapper"))) }
    // Qualifier strings must match the registered names exactly, including case.
    single { PinRemoteDataDependencies(get(), get(named("PasswordResMapper")), get(named("PinResponseMapper")), get(named("SetPinReqDTOMapper")), get(named("UpdatePinReqDTOMapper")), get(named("VerifyPinReqDTOMapper")), get(named("VerifyPinResMapper")), get(named("QRIS_VERIFY_RESPONSE_MAPPER")), get(named("QRIS_TRANSACTION_DETAIL_MAPPER")), get(), get(named("QRIS_ERROR_RESPONSE_MAPPER"))) }
    single { CredentialRemoteDataDependencies(get(), get(), get(), get(named("ClientCredentialRequestDTOMapper")), get(named("ClientCredentialResponseMapper")), get(named("BlockPinResMapper")), get(named("PinStatusMapper")), get(named("UserPiiResMapper")), get()) }
    // Uses the same GeneralErrorResUIMapper qualifier as the banking view-model bundle.
    single { PinVerificationDependencies(get(), get(), get(), get(named(name = "BlockPinResponseUIMapper")), get(named(name = "VerifyPinDirectDebitReqMapper")), get(named(name = "VerifyPinDirectDebitResUIMapper")), get(named(name = "GeneralErrorResUIMapper")), get()) }
}
