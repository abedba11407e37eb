/*
 * Declares a DirectDebitRemoteData implementation built entirely from constructor-injected
 * collaborators: an internal banking service, a direct debit network service and seven mappers.
 * Each mapper converts one response DTO type into a domain type, covering wallet, PIN status,
 * direct debit info, inquiry, submit, KYC and applicant data. The info and inquiry mappers take
 * bare DTOs, while the other five expect BaseDTO or BaseBankingDTO envelopes.
 */
package directdebit.impl

import app.directdebit.DirectDebitRemoteData
import app.account2.ApplicantResponse
import app.wallet.WalletResponse
import com.obnetix.sdk.main.data.source.api.dto.ApplicantResponseDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseBankingDTO
import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.dto.CustomerKYCResponseDTO
import com.obnetix.sdk.main.data.source.api.mapper.BankingRetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper2
import com.obnetix.sdk.main.domain.dto.CustomerKYCResponse
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.BankingInternalService
import com.obnetix.sdk.main.feature.dradaro.data.source.remote.api.dto.WalletResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInfoResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitInquiryResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.model.DirectDebitSubmitResDTO
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService
import directdebit.DirectDebitInfoRes
import directdebit.DirectDebitInquiryRes
import directdebit.DirectDebitSubmitRes

/**
 * The mapper kinds differ: PIN status uses RetrofitResMapper2 and KYC uses
 * BankingRetrofitResMapper, so a plain RetrofitResMapper would not satisfy either of those
 * parameter types.
 */
class DirectDebitRepositoryImpl(
    private val internalService: BankingInternalService,
    private val service: DirectDebitNetworkService,
    private val walletResDTOMapper: RetrofitResMapper<BaseDTO<WalletResDTO>, WalletResponse>,
    private val pinsStatusMapper: RetrofitResMapper2<BaseDTO<Boolean>, Boolean>,
    private val infoResMapper: RetrofitResMapper<DirectDebitInfoResDTO, DirectDebitInfoRes>,
    private val inquiryResMapper: RetrofitResMapper<DirectDebitInquiryResDTO, DirectDebitInquiryRes>,
    private val submitResMapper: RetrofitResMapper<BaseDTO<DirectDebitSubmitResDTO>, DirectDebitSubmitRes>,

    private val kycInfoMapper: BankingRetrofitResMapper<BaseBankingDTO<CustomerKYCResponseDTO>, CustomerKYCResponse>,
    private val applicantMapper: RetrofitResMapper<BaseBankingDTO<ApplicantResponseDTO>, ApplicantResponse>
) : DirectDebitRemoteData
