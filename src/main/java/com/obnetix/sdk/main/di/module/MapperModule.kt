/*
 * Registers with Koin the mappers that turn network responses, requests and tokens into DTOs and
 * UI entities, plus one shared Gson. Every mapper is bound to a string qualifier and looked up by
 * that name. Koin keys definitions on the erased class, so many Mapper and RetrofitResMapper
 * entries share one key and only the name tells them apart. Nearly all are factories, so each
 * lookup builds a fresh instance, while Gson and the user PII mapper are singles created once and
 * reused. Definitions resolve lazily, so one may request another that is declared later in the
 * block.
 */
package com.obnetix.sdk.main.di.module

import com.google.gson.Gson
import com.obnetix.sdk.main.data.source.api.mapper.AmarRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.FmaRetrofitResponseMapper
import com.obnetix.sdk.main.data.source.api.mapper.KeycloakRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.data.source.api.mapper.TransactionPinRetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Mapper
import finance.mapper.FinanceConfigMapper
import finance.mapper.FinanceCustomerDataMapper
import finance.mapper.LoanStatusMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The Gson single is the only definition in this module without a qualifier, so each bare get()
 * here that needs a Gson receives that one instance. Any bare get() needing another type must be
 * met by some other loaded module.
 */
val mapperModule = module {
    //general
    single {
        (Gson())
    }

    //auth
    factory<Mapper<RegisterReqDTO, String>>(named("RegisterReqDTOMapper")) {
        (RegisterReqDTOMapper())
    }

    factory<RetrofitResMapper<RegisterResDTO>>(named("RegisterResMapper")) {
        (RegisterResMapper(get()))
    }

    factory<RetrofitResMapper<AskOtpResDTO>>(named("AskOtpResMapper")) {
        (AskOtpResMapper(get()))
    }

    factory<RetrofitResMapper<LoginOtpResDTO>>(named("AskLoginOtpResponseMapper")) {
        (AskLoginOtpResponseMapper(get()))
    }

    factory<RetrofitResMapper<VerifyLoginOtpResDTO>>(named("VerifyLoginOtpResponseMapper")) {
        (VerifyLoginOtpResponseMapper(get()))
    }

    factory<RetrofitResMapper<String>>(named("StringResMapper")) {
        StringResMapper(get())
    }

    factory<RetrofitResMapper<UnitResDTO>>(named("UnitResMapper")) {
        UnitResMapper(get())
    }

    // ApplicantResMapper is handed the ApplicantResponseDTOMapper declared just below. Koin looks
    // it up only when this factory runs, so declaration order does not matter, but the two strings
    // must match exactly or resolution fails with a missing-definition error.
    factory<BankingRetrofitResMapper<ApplicantResDTO>>(named("ApplicantResMapper")) {
        ApplicantResMapper(get(), get(named("ApplicantResponseDTOMapper")))
    }

    factory<RetrofitResMapper<ApplicantResDTO?>>(named("ApplicantResponseDTOMapper")) {
        ApplicantResponseDTOMapper(get())
    }

    //keycloak
    factory<KeycloakRetrofitResMapper<CredentialResDTO>>(named("CredentialResMapper")) {
        CredentialResMapper(get())
    }

    factory<KeycloakRetrofitResMapper<UnitResDTO>>(named("KeycloakUnitResMapper")) {
        KeycloakUnitResMapper(get())
    }

    factory<Mapper<Pair<String, String>, String>>(named("DataMapMapper")) {
        DataMapMapper()
    }

    // JwtEmailMapper and JwtPhoneMapper are both Mapper<String, String?>. An injection site must
    // give the qualifier, since the type alone cannot pick one of them.
    factory<Mapper<String, String?>>(named("JwtEmailMapper")) {
        JwtEmailMapper()
    }

    factory<Mapper<String, Boolean>>(named("JwtIsEmailVerifiedMapper")) {
        JwtIsEmailVerifiedMapper()
    }

    factory<Mapper<String, String?>>(named("JwtPhoneMapper")) {
        JwtPhoneMapper()
    }

    //banking
    factory<Mapper<RegisterReq, CredentialRequestDTO>>(named("RegisterReqMapper")) {
        RegisterReqMapper()
    }

    factory<Mapper<String?, UnitResUIE>>(named("GeneralErrorResUIMapper")) {
        GeneralErrorResMapper()
    }

    // The content mapper is passed in by name. The detail mapper below is registered on its own
    // and is not wired into this one here.
    factory<Mapper<BankingTrxResDTO, BankingGenericTrxResUIE>>(named("BankingTrxResponseMapper")) {
        BankingTrxResMapper(get(named("BankingTrxResponseContentMapper")))
    }

    // The qualifier string is split over lines but is still a single exact name that callers must
    // match.
    factory<Mapper<BankingTrxResContentDTO, BankingGenericTrxResUIE.BankingGenericTrxResContentUIE>>(
        named(
            "BankingTrxResponseContentMapper"
        )
    ) {
        BankingTrxResContentMapper()
    }

    factory<Mapper<BankingTrxResDetailDTO, BankingGenericTrxResUIE.BankingGenericTrxResDetailUIE>>(
        named(
            "BankingTrxResponseDetailMapper"
        )
    ) {
        BankingTrxResDetailMapper()
    }

    factory<Mapper<String, MutationPeriodResUIE>>(named("MutationPeriodResUIMapper")) {
        MutationPeriodResMapper()
    }

    factory<Mapper<String, EstatementPdfLinkResDTO>>(named("EstatementPdfLinkReqMapper")) {
        EstatementPdfLinkReqMapper()
    }

    //fma
    factory<FmaRetrofitResponseMapper<MutationResponse>>(named("MutationResponseMapper")) {
        MutationResponseMapper(get())
    }

    factory<RetrofitResMapper<List<MutationPeriodDTO>>>(named("MutationPeriodDTOMapper")) {
        MutationPeriodDTOMapper(get())
    }

    factory<RetrofitResMapper<StringPdfDTO>>(named("StringPdfDTOMapper")) {
        StringPdfDTOMapper()
    }

    //password
    factory<RetrofitResMapper2<PasswordResDTO>>(named("PasswordResMapper")) {
        PasswordResMapper(get())
    }

    //user
    single<AmarRetrofitResMapper<UserPiiResDTO>>(named("UserPiiResMapper")) {
        UserPiiResMapper(get())
    }

    //pin
    factory<RetrofitResMapper2<PinResDTO>>(named("PinResponseMapper")) {
        PinResponseMapper(get())
    }

    factory<Mapper<SetPinReqDTO, CredentialRequestDTO>>(named("SetPinReqDTOMapper")) {
        SetPinReqDTOMapper()
    }

    // UpdatePinReqDTOMapper and VerifyPinReqDTOMapper have the identical type Mapper<UpdatePinReq,
    // CredentialRequestDTO>. Only the qualifier decides which conversion a caller gets, so
    // swapping the names would silently swap behaviour.
    factory<Mapper<UpdatePinReq, CredentialRequestDTO>>(named("UpdatePinReqDTOMapper")) {
        UpdatePinReqDTOMapper()
    }

    factory<Mapper<UpdatePinReq, CredentialRequestDTO>>(named("VerifyPinReqDTOMapper")) {
        VerifyPinReqDTOMapper()
    }

    // This shares the type RetrofitResMapper2<PinResDTO> with PinResponseMapper above and is told
    // apart only by its name.
    factory<RetrofitResMapper2<PinResDTO>>(named("VerifyPinResMapper")) {
        VerifyPinResMapper(get())
    }

    factory<Mapper<CredentialRequest, CredentialRequestDTO>>(named("CredentialRequestMapper")) {
        CredentialRequestMapper()
    }

    factory<Mapper<ClientCredentialRequest, ClientCredentialRequestDTO>>(named("ClientCredentialRequestDTOMapper")) {
        ClientCredentialRequestDTOMapper()
    }

    // This is a Keycloak-flavoured response mapper, while the client-credential request mapper
    // above is a plain Mapper, so the two are resolved through different base types.
    factory<KeycloakRetrofitResMapper<ClientCredentialResDTO>>(named("ClientCredentialResponseMapper")) {
        ClientCredentialResponseMapper(get())
    }

    factory<RetrofitResMapper2<BlockPinResDTO>>(named("BlockPinResMapper")) {
        BlockPinResMapper(get())
    }

    factory<RetrofitResMapper2<PinStatusResDTO>>(named("PinStatusMapper")) {
        PinStatusMapper(get())
    }

    factory<Mapper<VerifyPinResDTO, VerifyPinResUIE>>(named("VerifyPinResUIMapper")) {
        VerifyPinResUIMapper()
    }

    factory<Mapper<String?, PinErrorResUIE>>(named("PinErrorResUIMapper")) {
        PinErrorResUIMapper()
    }

    //kyc
    factory<BankingRetrofitResMapper<KycInfoDTO>>(named("KycInfoMapper")) {
        KycInfoMapper(get())
    }

    //wallet
    factory<RetrofitResMapper<WalletResponseDTO>>(named("WalletResponseDTOMapper")) {
        WalletResponseDTOMapper(get())
    }

    //direct debit
    factory<RetrofitResMapper<DirectDebitSubmitResDTO?>>(named("DirectDebitSubmitResMapper")) {
        DirectDebitSubmitResMapper(get())
    }

    factory<RetrofitResMapper<DirectDebitInfoResDTO?>>(named("DirectDebitInfoResMapper")) {
        DirectDebitInfoResMapper(get())
    }

    factory<RetrofitResMapper<DirectDebitInquiryResDTO>>(named("DirectDebitInquiryResMapper")) {
        DirectDebitInquiryResMapper(get())
    }

    //login
    factory<Mapper<EmuLoginReq?, LoginReqDTO>>(named("LoginReqDTOMapper")) {
        // Both login request mappers pull the EmuDeviceDataReqDTOMapper declared further down.
        // Because that one is a factory, each gets its own fresh instance.
        LoginReqDTOMapper(get(named("EmuDeviceDataReqDTOMapper")))
    }

    factory<RetrofitResMapper<LoginResDTO>>(named("LoginResDTOMapper")) {
        LoginResDTOMapper(get())
    }

    factory<RetrofitResMapper<DeviceFreeResDTO?>>(named("DeviceFreeResDTOMapper")) {
        DeviceFreeResDTOMapper(get())
    }

    //emu login
    factory<Mapper<EmuLoginReq?, CredentialRequestDTO>>(named("LoginReqMapper")) {
        LoginReqMapper(get(named("EmuDeviceDataReqDTOMapper")))
    }

    //banking pin
    factory<Mapper<BankingPinResDTO, PinResUIE>>(named("BankingPinResMapper")) {
        BankingPinResMapper()
    }

    factory<Mapper<Throwable?, PinResUIE>>(named("BankingPinResUIMapper")) {
        BankingPinResUIMapper()
    }

    factory<Mapper<Throwable?, PinErrorResUIE>>(named("BankingPinErrorResUIMapper")) {
        BankingPinErrorResUIMapper()
    }

    //transaction pin
    factory<Mapper<TransactionPinReqDTO, TransactionPinReq>>(named("TransactionPinReqDTOMapper")) {
        TransactionPinReqDTOMapper()
    }

    // The transaction PIN response mapper reuses the BankingPinResMapper definition by name, so
    // BankingPinResDTO results are turned into PinResUIE the same way as in the banking PIN flow.
    factory<TransactionPinRetrofitResMapper<TransactionPinDTO?, TransactionPinResDTO>>(named("TransactionPinResDTOMapper")) {
        TransactionPinResDTOMapper(get(named("BankingPinResMapper")))
    }

    //block pin
    factory<Mapper<Unit, BlockPinResUIE>>(named("BlockPinResponseUIMapper")) {
        BlockPinResponseUIMapper()
    }

    //verify pin direct debit
    factory<Mapper<TransactionOtpDTO, TransactionPinReq>>(named("VerifyPinDirectDebitReqMapper")) {
        VerifyPinDirectDebitReqMapper()
    }

    factory<Mapper<String, VerifyPinDirectDebitResUIE>>(named("VerifyPinDirectDebitResUIMapper")) {
        VerifyPinDirectDebitResUIMapper()
    }

    //banking
    factory<RetrofitResMapper<BankingResStringDTO?>>(named("BankingResStringDTOMapper")) {
        BankingResStringDTOMapper(get())
    }

    //emu
    factory<Mapper<Unit, EmuDeviceDataReq>>(named("EmuDeviceDataReqDTOMapper")) {
        // This is the shared device-data source for both login request mappers above. Its own
        // dependency is resolved by type alone, with no qualifier.
        EmuDeviceDataReqDTOMapper(get())
    }

    factory<RetrofitResMapper<UserConsentContentResDTO?>>(named("UserConsentContentResDTOMapper")) {
        UserConsentContentResDTOMapper(get())
    }

    factory<RetrofitResMapper<UserConsentAcceptedResDTO?>>(
        named("UserConsentAcceptedResDTOMapper")
    ) {
        UserConsentAcceptedResDTOMapper(get())
    }

    //change email
    factory<RetrofitResMapper<ChangeEmailResDTO?>>(named("CHANGE_EMAIL_RES_DTO_MAPPER")) {
        ChangeEmailResDTOMapper(get())
    }

    //finance
    factory<LoanStatusMapper>(named("LOAN_STATUS_RES_MAPPER")) {
        LoanStatusMapper()
    }

    factory<FinanceConfigMapper>(named("FINANCE_CONFIG_RES_MAPPER")) {
        FinanceConfigMapper()
    }

    factory<FinanceCustomerDataMapper>(named("FINANCE_CUSTOMER_DATA_MAPPER")) {
        FinanceCustomerDataMapper()
    }

    //fma
    factory<FmaRetrofitResponseMapper<Any?>>(named("SenderDetailResponseMapper")) {
        SenderDetailResponseMapper(get())
    }

    factory<FmaRetrofitResponseMapper<DepositResponse?>>(named("PostingQrisResponseMapper")) {
        PostingQrisResponseMapper(get())
    }

    //qris
    factory<FmaRetrofitResponseMapper<QRISResponseDTO>>(named("QRIS_RESPONSE_MAPPER")) {
        QRISResponseMapper(get())
    }

    factory<FmaRetrofitResponseMapper<QRISTransactionDetailDTO>>(named("QRIS_TRANSACTION_DETAIL_MAPPER")) {
        QRISTransactionDetailMapper(get())
    }

    factory<FmaRetrofitResponseMapper<QRISVerifyResponseDTO>>(named("QRIS_VERIFY_RESPONSE_MAPPER")) {
        QRISVerifyResponseMapper(get())
    }

    // The QRIS error mapper is a plain Mapper from a nullable string, not one of the Retrofit
    // response mapper types, and it takes one dependency resolved by type.
    factory<Mapper<String?, QRISException?>>(named("QRIS_ERROR_RESPONSE_MAPPER")) {
        QRISErrorResponseMapper(get())
    }

    //mutation
    factory<FmaRetrofitResponseMapper<MutationDetailResponseDTO?>>(named("MUTATION_DETAIL_RESPONSE_MAPPER")) {
        MutationDetailResponseMapper(get())
    }
}
