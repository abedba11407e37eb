package com.quatalia.koltipaylib.ui.payment.model;

import serialization.Column;

import java.util.List;

/**
 * One payment detail entry. Unlike KpPayment, all IDs, amounts and dates are kept as strings, so
 * callers must parse them before doing arithmetic or comparisons. A field whose key is absent from
 * the data stays null, and callers should expect that for any of these getters.
 */
public class KpPaymentDetailItem {
    @Column("uid")
    private String userId;

    @Column("TransactionCode")
    private String transactionCode;

    @Column("TransactionType")
    private String transactionType;

    @Column("ReceiptID")
    private String receiptId;

    @Column("PaymentStatusID")
    private String paymentStatusId;

    @Column("PaymentMethodID")
    private String paymentMethodId;

    @Column("PaymentMethod")
    private String paymentMethod;

    @Column("CompanyCode")
    private String companyCode;

    @Column("VirtualAccount")
    private String virtualAccount;

    @Column("DestinationAccountID")
    private String destinationAccountId;

    @Column("DestinationAccountName")
    private String destinationAccountName;

    @Column("TotalPaidWithServiceCharge")
    private String totalPaidWithServiceCharge;

    @Column("ServiceCharge")
    private String serviceCharge;

    @Column("TotalPaid")
    private String totalPaid;

    @Column("PaymentDate")
    private String paymentDate;

    @Column("ExpiredDate")
    private String expiredDate;

    /**
     * Nested instructions are mapped from the "PaymentInstruction" key as a list of named content
     * blocks. The list can be null when the key is absent.
     */
    @Column("PaymentInstruction")
    private List<KpPaymentInstructionItem> paymentInstructions;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDestinationAccountId() {
        return destinationAccountId;
    }

    public String getDestinationAccountName() {
        return destinationAccountName;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public List<KpPaymentInstructionItem> getPaymentInstructions() {
        return paymentInstructions;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentStatusId() {
        return paymentStatusId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getTotalPaidWithServiceCharge() {
        return totalPaidWithServiceCharge;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }
}
