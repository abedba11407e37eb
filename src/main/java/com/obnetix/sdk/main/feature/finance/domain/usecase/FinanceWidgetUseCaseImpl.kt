/*
 * Builds the finance widget's feature config and loan status by calling the finance repository
 * with the client id from local init data, plus the session email for customer data.
 * getFeatureConfig turns the config's activated menu and banner entries into ordered name lists.
 * getLoanStatus fetches the config first, then the loan status, and hands both to
 * mapLoanStatusResponse. That method turns a not-found error into a NotFound success, or calls
 * getLoanStatusResponse, which fetches customer data and picks a LoanStatusModel subtype from the
 * status string. Other errors are returned unchanged.
 */
package com.obnetix.sdk.main.feature.finance.domain.usecase

import app.account2.CustomerDataModel
import app.config2.ConfigRemoteSource
import local.InitSdkLocalData
import finance.repository.FinanceRepository
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.domain.dto.FeatureConfigModel
import com.obnetix.sdk.main.domain.dto.LoanStatusModel
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.FinanceCustomerDataResponse
import com.obnetix.sdk.main.feature.finance.data.source.remote.api.response.LoanStatusResponse

/**
 * Implements ConfigRemoteSource and keeps no mutable state of its own, so each call fetches fresh
 * data from the repository.
 */
class FinanceWidgetUseCaseImpl(
    private val repository: FinanceRepository,
    private val session: ObnetixSession,
    private val initSdkLocalData: InitSdkLocalData,
) : ConfigRemoteSource {

    /**
     * Makes a further repository call for customer data. Any error there becomes
     * LoanStatusModel.Error whatever the loan status was, and mapLoanStatusResponse then wraps
     * that model in Result.Success.
     */
    private suspend fun getLoanStatusResponse(
        loanStatusResponse: LoanStatusResponse,
        defaultRangeAmount: Long,
        productType: String,
    ): LoanStatusModel {
        val getCustomerData =
            repository.getCustomerData(initSdkLocalData.getClientId(), session.userEmail)
        if (getCustomerData is Result.Error) {
            return LoanStatusModel.Error
        } else {
            val customerDataResponse: FinanceCustomerDataResponse =
                (getCustomerData as Result.Success).data
            val customerData =
                CustomerDataModel(
                    customerDataResponse.applicantId,
                    customerDataResponse.offer.status,
                    customerDataResponse.offer.amount.toLong(),
                )

            // Matching is exact and case-sensitive, so a status outside the listed strings falls
            // through to the else branch.
            val status = loanStatusResponse.status
            when (status) {
                "PRE_ACTIVE_IN_PROGRESS" -> {
                    return LoanStatusModel.PreActiveInProgress(status, customerData)
                }

                "PRE_ACTIVE_REJECTED" -> {
                    return LoanStatusModel.PreActiveRejected(status, customerData)
                }

                "NOT_ALLOWED" -> {
                    // The three no-limit or not-allowed states carry defaultRangeAmount, which
                    // comes from the first loanSettings entry of the config.
                    return LoanStatusModel.NotAllowed(
                        status,
                        customerData,
                        defaultRangeAmount,
                    )
                }

                "PRE_ACTIVE_NO_LIMIT" -> {
                    return LoanStatusModel.PreActiveNoLimit(
                        status,
                        customerData,
                        defaultRangeAmount,
                    )
                }

                "ACTIVE_NO_LIMIT" -> {
                    return LoanStatusModel.ActiveNoLimit(
                        status,
                        customerData,
                        defaultRangeAmount,
                    )
                }

                "VERIFICATION", "LOAN_IN_PROGRESS" -> {
                    // Each combined branch tests status again to choose between two subtypes, so
                    // it behaves the same as two separate branches.
                    return if (status == "VERIFICATION") {
                        LoanStatusModel.Verification(status, customerData)
                    } else {
                        LoanStatusModel.LoanInProgress(status, customerData)
                    }
                }

                "LOAN_ACCEPTED", "LOAN_DISBURSED" -> {
                    return if (status == "LOAN_ACCEPTED") {
                        LoanStatusModel.LoanAccepted(status, customerData)
                    } else {
                        LoanStatusModel.LoanDisbursed(status, customerData)
                    }
                }

                "LOAN_REJECTED", "CONTRACT_SIGNED" -> {
                    return if (status == "LOAN_REJECTED") {
                        LoanStatusModel.LoanRejected(status, customerData)
                    } else {
                        LoanStatusModel.ContractSigned(status, customerData)
                    }
                }

                "CONTRACT_NOT_SIGNED" -> {
                    return LoanStatusModel.ContractNotSigned(status, customerData)
                }

                "LOAN_INDEBT" -> {
                    // Here the debt comes from the loan status response, while the else branch
                    // takes it from the customer offer amount.
                    return LoanStatusModel.LoanInDebt(
                        status,
                        customerData,
                        loanStatusResponse.totalInDebt,
                    )
                }

                else -> {
                    // Every status not listed above ends up here, including PRE_ACTIVE_WITH_LIMIT,
                    // and the active limit is always read from offer.capital.
                    val activeLimit = customerDataResponse.offer.capital
                    return if (status == "PRE_ACTIVE_WITH_LIMIT") {
                        LoanStatusModel.PreActiveWithLimit(status, customerData, activeLimit)
                    } else {
                        val totalInDebt = customerDataResponse.offer.amount.toLong()
                        // Only the exact string "PAYLATER" selects the pay-later model. Any other
                        // product type, such as "paylater" in lower case, yields ActiveLimit.
                        if (productType == "PAYLATER") {
                            LoanStatusModel.ActiveLimitPayLater(
                                status,
                                customerData,
                                activeLimit,
                                totalInDebt,
                            )
                        } else {
                            LoanStatusModel.ActiveLimit(
                                status,
                                customerData,
                                activeLimit,
                                totalInDebt,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the raw loan status result into a domain result. Only a not-found error is turned
     * into a model; every other error is left as it is.
     */
    private suspend fun mapLoanStatusResponse(
        loanStatusResultResponse: Result<LoanStatusResponse>,
        defaultRangeAmount: Long,
        productType: String,
    ): Result<LoanStatusModel> {
        if (loanStatusResultResponse is Result.Error) {
            // A not-found code is reported as a successful NotFound state, so callers can show a
            // state instead of handling an error.
            return if (HttpStatusCode.isNotFound(loanStatusResultResponse.code)) {
                Result.Success(
                    LoanStatusModel.NotFound,
                )
            } else {
                // Returns the same Error instance, keeping its code for the caller.
                loanStatusResultResponse
            }
        } else {
            val loanStatusResponse = (loanStatusResultResponse as Result.Success).data
            return Result.Success(
                getLoanStatusResponse(loanStatusResponse, defaultRangeAmount, productType),
            )
        }
    }

    override suspend fun getFeatureConfig(): Result<FeatureConfigModel> {
        return when (val configResult = repository.getConfig(initSdkLocalData.getClientId())) {
            is Result.Success -> {
                val financeConfigResponse = configResult.data

                // Get menu feature list
                val menuFeatureList = financeConfigResponse.widgetMenu
                    ?.filter { it.activated }
                    ?.sortedBy { it.order }
                    ?.map { it.name }

                // Get banner feature list
                val bannerFeatureList = financeConfigResponse.widgetBanner
                    ?.filter { it.activated }
                    ?.sortedBy { it.order }
                    ?.map { it.name }

                // Deposit interest rate, 0.0 when not configured
                val interestRatePercent = financeConfigResponse.embeddedBanking?.deposit?.interestRatePercent ?: 0.0

                Result.Success(
                    FeatureConfigModel.Success(
                        menuFeatureList,
                        bannerFeatureList,
                        interestRatePercent,
                        initSdkLocalData.isFinance(),
                        financeConfigResponse.productType,
                    ),
                )
            }
            is Result.Error -> {
                return configResult
            }
        }
    }

    override suspend fun getLoanStatus(): Result<LoanStatusModel> {
        // The config is fetched before the loan status. If the config fails, its error is returned
        // and the loan status is never requested.
        when (val configResult = repository.getConfig(initSdkLocalData.getClientId())) {
            is Result.Success -> {
                configResult.data.let { config ->
                    val loanStatusResultResponse =
                        repository.getLoanStatus(initSdkLocalData.getClientId())
                    // Expects loanSettings to have at least one entry and uses only the first; an
                    // empty list throws here.
                    val defaultRangeAmount =
                        config.loanSettings[0].loanAmount.defaultRangeAmount
                    val productType = config.productType
                    return mapLoanStatusResponse(
                        loanStatusResultResponse,
                        defaultRangeAmount,
                        productType,
                    )
                }
            }
            is Result.Error -> return configResult
        }
    }
}
