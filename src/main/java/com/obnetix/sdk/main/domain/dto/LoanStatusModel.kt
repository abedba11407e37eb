/*
 * Models every loan status state as one sealed hierarchy, so a when over it must cover each case.
 * The base class holds a nullable status string and customer record. The three object states leave
 * both null, while each data class forwards its own non-null status and data, so code can read
 * them without matching the subtype. Subtypes add only the amount fields their state needs.
 */
package com.obnetix.sdk.main.domain.dto

import app.account2.CustomerDataModel

/**
 * Both base fields default to null, so readers of the base type must handle null.
 */
sealed class LoanStatusModel(
    val loanStatus: String? = null,
    val customerData: CustomerDataModel? = null,
) {

    /**
     * These singletons carry no data and compare by identity.
     */
    object Loading : LoanStatusModel()
    object Error : LoanStatusModel()
    object NotFound : LoanStatusModel()
    /**
     * Each data class copies its fields into the base, so Verification(s, d).loanStatus equals s.
     */
    data class Verification(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class NotAllowed(
        val status: String,
        val data: CustomerDataModel,
        val limit: Long
    ) : LoanStatusModel(status, data)

    data class PreActiveWithLimit(
        val status: String,
        val data: CustomerDataModel,
        val limit: Long,
    ) : LoanStatusModel(status, data)

    data class PreActiveNoLimit(
        val status: String,
        val data: CustomerDataModel,
        val maxAmount: Long,
    ) : LoanStatusModel(status, data)

    data class PreActiveRejected(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class PreActiveInProgress(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class ActiveNoLimit(
        val status: String,
        val data: CustomerDataModel,
        val maxAmount: Long
    ) : LoanStatusModel(status, data)

    /**
     * ActiveLimit and ActiveLimitPayLater have identical fields, so only the subtype tells them
     * apart, and equals never matches one against the other.
     */
    data class ActiveLimit(
        val status: String,
        val data: CustomerDataModel,
        val capital: Long,
        val amount: Long,
    ) : LoanStatusModel(status, data)

    data class ActiveLimitPayLater(
        val status: String,
        val data: CustomerDataModel,
        val capital: Long,
        val amount: Long,
    ) : LoanStatusModel(status, data)

    data class ContractNotSigned(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class LoanInProgress(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class LoanInDebt(
        val status: String,
        val data: CustomerDataModel,
        val bill: Long,
    ) : LoanStatusModel(status, data)

    data class LoanRejected(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class LoanDisbursed(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class LoanAccepted(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)

    data class ContractSigned(
        val status: String,
        val data: CustomerDataModel,
    ) : LoanStatusModel(status, data)
}
