/*
 * Holds the status of a loan application together with the status of the loan contract linked to
 * it, as plain fields filled through setters and read back through getters. It has no logic or
 * checks of its own. Each side carries a numeric id, a numeric status id, a description and a
 * note.
 */
package com.quatalia.farmerapps.data.model.loan.response;

public class LoanApplicationStatusResponse {
    /**
     * These ids are ints, so an absent value reads as 0 rather than null. The same application id
     * is a String in LoanContractAgreementResponse and LoanHistoryPaymentResponse, so comparing
     * across them needs a conversion.
     */
    private int loanApplicationId;
    private String loanApplicationStatusDesc;
    private int loanApplicationStatusId;
    private String loanApplicationStatusNote;
    /**
     * Stays 0 until set, so a 0 here may mean either contract id 0 or no value at all.
     */
    private int loanContractId;
    private String loanContractStatusDesc;
    private int loanContractStatusId;
    private String loanContractStatusNote;

    public int getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanApplicationStatusDesc() {
        return loanApplicationStatusDesc;
    }

    public int getLoanApplicationStatusId() {
        return loanApplicationStatusId;
    }

    public String getLoanApplicationStatusNote() {
        return loanApplicationStatusNote;
    }

    public int getLoanContractId() {
        return loanContractId;
    }

    public String getLoanContractStatusDesc() {
        return loanContractStatusDesc;
    }

    public int getLoanContractStatusId() {
        return loanContractStatusId;
    }

    public String getLoanContractStatusNote() {
        return loanContractStatusNote;
    }

    public void setLoanApplicationId(int loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanApplicationStatusDesc(String loanApplicationStatusDesc) {
        this.loanApplicationStatusDesc = loanApplicationStatusDesc;
    }

    public void setLoanApplicationStatusId(int loanApplicationStatusId) {
        this.loanApplicationStatusId = loanApplicationStatusId;
    }

    public void setLoanApplicationStatusNote(String loanApplicationStatusNote) {
        this.loanApplicationStatusNote = loanApplicationStatusNote;
    }

    public void setLoanContractId(int loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setLoanContractStatusDesc(String loanContractStatusDesc) {
        this.loanContractStatusDesc = loanContractStatusDesc;
    }

    public void setLoanContractStatusId(int loanContractStatusId) {
        this.loanContractStatusId = loanContractStatusId;
    }

    public void setLoanContractStatusNote(String loanContractStatusNote) {
        this.loanContractStatusNote = loanContractStatusNote;
    }
}
