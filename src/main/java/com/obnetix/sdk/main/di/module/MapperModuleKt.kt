/*
 * Builds the Koin module that registers the SDK's mappers. A first group binds definitions by type
 * alone, and a second group repeats each of those mappers under a string qualifier and adds many
 * more. Consumers must pass the qualifier exactly to get the mapper they expect. Every binding is
 * a factory except Gson and UserPiiResMapper, which are singles, and nothing is built before it is
 * first requested. Definitions come in three shapes: Kotlin objects, instances constructed once
 * when this block runs, and lambdas that build a factory on each lookup.
 */
@file:JvmName("MapperModuleKt")

package com.obnetix.sdk.main.di.module

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With createdAtStart set to false, Koin builds nothing here eagerly at startup, so even the
 * singles are created on their first lookup.
 */
val mapperModule: Module = module(createdAtStart = false) {
    // Everything that resolves Gson from this container shares this one instance.
    single(definition = GsonDefinition)
    // Unqualified factories are matched by the requested type with no qualifier, and each get
    // returns a new mapper from the object's invoke.
    factory(definition = RegisterReqDTOMapperDefinition)
    factory(definition = ApplicantResMapperDefinition)
    factory(definition = CredentialResMapperDefinition)
    factory(definition = KeycloakUnitResMapperDefinition)
    factory(definition = DataMapMapperDefinition)
    factory(definition = JwtEmailMapperDefinition)
    factory(definition = JwtPhoneMapperDefinition)
    factory(definition = JwtIsEmailVerifiedMapperDefinition)
    factory(definition = RegisterReqMapperDefinition)
    factory(definition = ResultErrorMapperDefinition)
    factory(definition = BankingTrxResponseMapperDefinition)
    factory(definition = BankingTrxResponseContentMapperDefinition)
    factory(definition = BankingTrxResponseDetailMapperDefinition)
    factory(definition = MutationPeriodResUIMapperDefinition)
    factory(definition = EstatementPdfLinkReqMapperDefinition)
    factory(definition = BankingTrxFmaMapperDefinition)

    // The consumers (remote data sources, view models, dependency holders) look mappers up by these
    // names: several share one erased type (Mapper, RetrofitResMapper...), so only the name tells
    // them apart. Each name is bound to the definition that builds the mapper its consumer expects.
    factory(named("ApplicantResMapper"), definition = ApplicantResDTOMapperFactory())
    // A name need not match the class it builds. ApplicantResponseDTOMapper yields
    // ApplicantResMapper through ApplicantResMapperDefinition, while the name ApplicantResMapper
    // is served by ApplicantResDTOMapperFactory. Renaming either string breaks every consumer that
    // still asks for the old name.
    factory(named("ApplicantResponseDTOMapper"), definition = ApplicantResMapperDefinition)
    // The definition shape sets its lifetime. AskLoginOtpMapperDefinition() is constructed once,
    // when this block runs, and that one instance is invoked on every lookup. Objects such as
    // ApplicantResMapperDefinition are already Kotlin singletons and are passed as they are.
    factory(named("AskLoginOtpResponseMapper"), definition = AskLoginOtpMapperDefinition())
    factory(named("AskOtpResMapper"), definition = AskOtpMapperDefinition())
    // In the lambda form, Koin runs the block on every lookup, with this as the resolving scope
    // and it as the caller's parameters. A new VerifyLoginOtpMapperFactory is therefore created
    // each time and then builds the mapper. For example, two gets create two factories and two
    // mappers.
    factory(named("VerifyLoginOtpResponseMapper")) { VerifyLoginOtpMapperFactory().invoke(this, it) }
    factory(named("StringResMapper"), definition = StringResMapperFactory())
    factory(named("UnitResMapper"), definition = UnitResMapperFactory())
    factory(named("BankingResStringDTOMapper")) { BaseBankingResStringDTOMapperFactory().invoke(this, it) }
    factory(named("EmuDeviceDataReqDTOMapper")) { EmulatorDeviceDataReqDTOMapperFactory().invoke(this, it) }
    factory(named("RegisterReqDTOMapper"), definition = RegisterReqDTOMapperDefinition)
    factory(named("RegisterReqMapper"), definition = RegisterReqMapperDefinition)
    factory(named("RegisterResMapper"), definition = RegisterResMapperDefinition)
    factory(named("CredentialResMapper"), definition = CredentialResMapperDefinition)
    factory(named("KeycloakUnitResMapper"), definition = KeycloakUnitResMapperDefinition)
    factory(named("DataMapMapper"), definition = DataMapMapperDefinition)
    factory(named("JwtEmailMapper"), definition = JwtEmailMapperDefinition)
    factory(named("JwtIsEmailVerifiedMapper"), definition = JwtIsEmailVerifiedMapperDefinition)
    factory(named("JwtPhoneMapper"), definition = JwtPhoneMapperDefinition)
    // The general error mapper is registered as GeneralErrorResUIMapper, not under its class name.
    // Resolving it needs Koin started with an Android context, because ResultErrorMapperDefinition
    // reads that context.
    factory(named("GeneralErrorResUIMapper"), definition = ResultErrorMapperDefinition)
    factory(named("BankingTrxResponseMapper"), definition = BankingTrxResponseMapperDefinition)
    factory(named("BankingTrxResponseContentMapper"), definition = BankingTrxResponseContentMapperDefinition)
    factory(named("BankingTrxResponseDetailMapper"), definition = BankingTrxResponseDetailMapperDefinition)
    factory(named("MutationPeriodResUIMapper"), definition = MutationPeriodResUIMapperDefinition)
    factory(named("EstatementPdfLinkReqMapper"), definition = EstatementPdfLinkReqMapperDefinition)
    // MutationResponseMapper resolves to the same FMA banking-transaction definition registered
    // unqualified above, and each of the two bindings builds its own instance per lookup.
    factory(named("MutationResponseMapper"), definition = BankingTrxFmaMapperDefinition)
    factory(named("MutationPeriodDTOMapper"), definition = MutationPeriodResMapperDefinition)
    factory(named("StringPdfDTOMapper"), definition = EstatementPdfLinkResMapperDefinition)
    // Qualifier strings mix upper snake case and camel case. Lookup by name is exact and
    // case-sensitive, so a consumer must use exactly this spelling.
    factory(named("MUTATION_DETAIL_RESPONSE_MAPPER"), definition = MutationDetailResponseMapperFactory())
    factory(named("PasswordResMapper"), definition = PasswordResponseMapperDefinition)
    // PinResponseMapper is built by UnitResponseMapperDefinition, which makes it a binding
    // separate from UnitResMapper, since that one comes from UnitResMapperFactory.
    factory(named("PinResponseMapper"), definition = UnitResponseMapperDefinition)
    factory(named("SetPinReqDTOMapper"), definition = SetPinReqDTOMapperDefinition)
    factory(named("UpdatePinReqDTOMapper"), definition = UpdatePinReqDTOMapperDefinition)
    factory(named("VerifyPinReqDTOMapper"), definition = VerifyPinReqDTOMapperDefinition)
    factory(named("VerifyPinResMapper"), definition = VerifyPinResponseMapperDefinition)
    factory(named("VerifyPinResUIMapper"), definition = VerifyPinResUIMapperDefinition)
    factory(named("PinErrorResUIMapper"), definition = PinErrorResUIMapperDefinition())
    factory(named("CredentialRequestMapper"), definition = CredentialRequestMapperDefinition)
    factory(named("ClientCredentialRequestDTOMapper"), definition = ClientCredentialRequestDTOMapperDefinition)
    factory(named("ClientCredentialResponseMapper"), definition = ClientCredentialResponseMapperDefinition)
    factory(named("BlockPinResMapper"), definition = BlockPinResMapperDefinition)
    factory(named("PinStatusMapper"), definition = PinStatusMapperDefinition)
    factory(named("KycInfoMapper"), definition = CustomerKYCResMapperDefinition())
    factory(named("WalletResponseDTOMapper"), definition = WalletResMapperDefinition())
    factory(named("DirectDebitSubmitResMapper"), definition = DirectDebitSubmitResMapperDefinition())
    factory(named("DirectDebitInfoResMapper"), definition = DirectDebitInfoResMapperDefinition())
    factory(named("DirectDebitInquiryResMapper"), definition = DirectDebitInquiryResMapperDefinition())
    factory(named("LoginReqDTOMapper"), definition = LoginReqDTOMapperDefinition())
    factory(named("LoginResDTOMapper"), definition = LoginResMapperDefinition())
    factory(named("DeviceFreeResDTOMapper"), definition = DeviceFreeMapperDefinition())
    factory(named("LoginReqMapper"), definition = LoginReqMapperDefinition())
    factory(named("BankingPinResMapper"), definition = BankingPinResMapperDefinition())
    factory(named("BankingPinResUIMapper"), definition = BankingPinResUIMapperDefinition())
    factory(named("BankingPinErrorResUIMapper"), definition = BankingPinErrorResUIMapperDefinition())
    // TransactionPinReqDTOMapper and VerifyPinDirectDebitReqMapper below are separate bindings
    // built by two different types, VerifyPinDirectDebitReqMapperDefinition and
    // VerifyPinDirectDebitReqMapperFactory. Changing one does not change the other.
    factory(named("TransactionPinReqDTOMapper"), definition = VerifyPinDirectDebitReqMapperDefinition())
    factory(named("TransactionPinResDTOMapper")) { VerifyPinDirectDebitResMapperFactory().invoke(this, it) }
    factory(named("BlockPinResponseUIMapper")) { BlockPinResponseUIMapperFactory().invoke(this, it) }
    factory(named("VerifyPinDirectDebitReqMapper")) { VerifyPinDirectDebitReqMapperFactory().invoke(this, it) }
    factory(named("VerifyPinDirectDebitResUIMapper")) { VerifyPinDirectDebitResUIMapperFactory().invoke(this, it) }
    factory(named("UserConsentContentResDTOMapper")) { UserConsentContentMapperFactory().invoke(this, it) }
    factory(named("UserConsentAcceptedResDTOMapper")) { UserConsentAcceptedMapperFactory().invoke(this, it) }
    factory(named("CHANGE_EMAIL_RES_DTO_MAPPER")) { ChangeEmailResponseMapperFactory().invoke(this, it) }
    factory(named("LOAN_STATUS_RES_MAPPER")) { LoanStatusMapperFactory().invoke(this, it) }
    factory(named("FINANCE_CONFIG_RES_MAPPER")) { FinanceConfigMapperFactory().invoke(this, it) }
    factory(named("FINANCE_CUSTOMER_DATA_MAPPER")) { FinanceCustomerDataMapperFactory().invoke(this, it) }
    // SenderDetailResponseMapper is built by AccountInfoMapperFactory, so search for the
    // qualifier, not the class name, to find its consumers.
    factory(named("SenderDetailResponseMapper")) { AccountInfoMapperFactory().invoke(this, it) }
    factory(named("PostingQrisResponseMapper")) { PostingQrisMapperFactory().invoke(this, it) }
    factory(named("QRIS_RESPONSE_MAPPER")) { QrisInquiryMapperFactory().invoke(this, it) }
    factory(named("QRIS_TRANSACTION_DETAIL_MAPPER")) { QrisTransactionDetailMapperFactory().invoke(this, it) }
    // Unlike the lambda-built QRIS entries above, the verify and error mappers use the
    // construct-once form, so one factory instance serves every lookup.
    factory(named("QRIS_VERIFY_RESPONSE_MAPPER"), definition = VerifyQrisPinResponseMapperFactory())
    factory(named("QRIS_ERROR_RESPONSE_MAPPER"), definition = VerifyQrisPinErrorResponseMapperFactory())
    // Held as a single: every consumer shares one UserPiiResMapper.
    single(named("UserPiiResMapper"), definition = UserPiiResMapperDefinition)
}
