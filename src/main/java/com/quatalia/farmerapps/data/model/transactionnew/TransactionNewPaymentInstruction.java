/*
 * Holds a transaction's payment details, such as amount, status, method, expiry string, virtual
 * account number and a list of PaymentInstruction, through plain getters and setters. Nothing is
 * validated or converted: amounts and dates stay strings, and every field is null until set.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import com.quatalia.farmerapps.data.model.emoney.PaymentInstruction;

import java.util.List;

public class TransactionNewPaymentInstruction {
    private String companyCode;
    private String destination;
    private String expiredDate;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getPaymentInstructionList, and the getter hands out that same list.
     */
    private List<PaymentInstruction> paymentInstructionList;
    private String paymentMethod;
    /**
     * Kept separately from paymentMethod; no code here links the two, so setting one never updates
     * the other.
     */
    private String paymentMethodId;
    private String paymentStatus;
    private String transactionAmount;
    private String transactionId;
    /**
     * Stored as a String, so leading zeros in the number are kept as given.
     */
    private String virtualAccountNo;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDestination() {
        return destination;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public List<PaymentInstruction> getPaymentInstructionList() {
        return paymentInstructionList;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getVirtualAccountNo() {
        return virtualAccountNo;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setPaymentInstructionList(List<PaymentInstruction> paymentInstructionList) {
        this.paymentInstructionList = paymentInstructionList;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
    }
}
