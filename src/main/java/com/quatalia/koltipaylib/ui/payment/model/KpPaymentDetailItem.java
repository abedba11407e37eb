/*
 * Gson model for one entry of PaymentDetail. It holds the transaction, receipt, status, method,
 * company, account, amount and date fields, plus the payment instructions. Every scalar is kept as
 * a String, including amounts and IDs, so callers must parse them before doing arithmetic. Gson's
 * String handling also accepts JSON numbers for these fields. There are only getters, so values
 * come from deserialization alone.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KpPaymentDetailItem {
    @SerializedName("uid")
    private String userId;

    @SerializedName("TransactionCode")
    private String transactionCode;

    @SerializedName("TransactionType")
    private String transactionType;

    @SerializedName("ReceiptID")
    private String receiptId;

    /**
     * Unlike KpPayment, which holds these IDs as Integer, this class holds them as text, so
     * comparing the two needs a conversion.
     */
    @SerializedName("PaymentStatusID")
    private String paymentStatusId;

    @SerializedName("PaymentMethodID")
    private String paymentMethodId;

    @SerializedName("PaymentMethod")
    private String paymentMethod;

    @SerializedName("CompanyCode")
    private String companyCode;

    @SerializedName("VirtualAccount")
    private String virtualAccount;

    @SerializedName("DestinationAccountID")
    private String destinationAccountId;

    @SerializedName("DestinationAccountName")
    private String destinationAccountName;

    /**
     * The amounts are text exactly as received, with no number format applied.
     */
    @SerializedName("TotalPaidWithServiceCharge")
    private String totalPaidWithServiceCharge;

    @SerializedName("ServiceCharge")
    private String serviceCharge;

    @SerializedName("TotalPaid")
    private String totalPaid;

    @SerializedName("PaymentDate")
    private String paymentDate;

    @SerializedName("ExpiredDate")
    private String expiredDate;

    /**
     * Each PaymentInstruction element is parsed into a name/content pair in array order, and is
     * null when the key is absent.
     */
    @SerializedName("PaymentInstruction")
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
