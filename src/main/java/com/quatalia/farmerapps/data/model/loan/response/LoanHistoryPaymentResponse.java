/*
 * Describes a loan's repayment history: totals and status for the whole loan, plus a list of
 * installments, each with its own list of payments made against it. Data nests in three levels,
 * from this class to LoanInstallmentPayment to InstallmentPaymentDetail, all as plain fields with
 * getters and setters. Nothing here computes or checks the totals, so amountPaid is not derived
 * from the installment payments and can disagree with their sum.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import java.util.ArrayList;

public class LoanHistoryPaymentResponse {
    /**
     * Money values are doubles, so sums can carry binary rounding error. For example, 0.1 + 0.2
     * gives 0.30000000000000004, so comparing amountPaid with totalAmount using == can fail for
     * amounts that look equal.
     */
    private double amountPaid;
    /**
     * Elements are typed as Object, so under Gson they arrive as generic maps, lists, strings or
     * numbers. Callers must check the runtime type before casting.
     */
    private ArrayList<Object> documents;
    private String loanApplicationId;
    /**
     * String here, while each LoanInstallmentPayment holds loanContractId as an int, so matching
     * an installment to this loan needs a conversion.
     */
    private String loanContractId;
    /**
     * Null if the response has no installments; the getter returns the same list, so changes made
     * through it show here.
     */
    private ArrayList<LoanInstallmentPayment> loanInstallmentPayments;
    private String loanStatus;
    private int loanStatusId;
    /**
     * numberOfInstallment and tenor are separate ints that nothing here keeps in step with each
     * other or with the list size.
     */
    private int numberOfInstallment;
    private int tenor;
    private double totalAmount;
    /**
     * totalCashAmount and totalProductAmount are stored apart from totalAmount. This class does
     * not add them, so totalAmount need not equal their sum.
     */
    private double totalCashAmount;
    private double totalProductAmount;

    public double getAmountPaid() {
        return amountPaid;
    }

    public ArrayList<Object> getDocuments() {
        return documents;
    }

    public String getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public ArrayList<LoanInstallmentPayment> getLoanInstallmentPayments() {
        return loanInstallmentPayments;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public int getLoanStatusId() {
        return loanStatusId;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public int getTenor() {
        return tenor;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalCashAmount() {
        return totalCashAmount;
    }

    public double getTotalProductAmount() {
        return totalProductAmount;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setDocuments(ArrayList<Object> documents) {
        this.documents = documents;
    }

    public void setLoanApplicationId(String loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setLoanInstallmentPayments(ArrayList<LoanInstallmentPayment> loanInstallmentPayments) {
        this.loanInstallmentPayments = loanInstallmentPayments;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public void setLoanStatusId(int loanStatusId) {
        this.loanStatusId = loanStatusId;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        this.numberOfInstallment = numberOfInstallment;
    }

    public void setTenor(int tenor) {
        this.tenor = tenor;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCashAmount(double totalCashAmount) {
        this.totalCashAmount = totalCashAmount;
    }

    public void setTotalProductAmount(double totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }

    /**
     * Non-static inner class holding one payment against an installment; code outside creates it
     * only through outer.new InstallmentPaymentDetail(). Its status and repayment method ids are
     * Strings, unlike the int overallStatusId of LoanInstallmentPayment.
     */
    public class InstallmentPaymentDetail {
        private double installmentAmountPaid;
        private String installmentDatePaid;
        private String installmentStatusDesc;
        private String installmentStatusId;
        private String repaymentMethodDesc;
        private String repaymentMethodId;

        public double getInstallmentAmountPaid() {
            return installmentAmountPaid;
        }

        public String getInstallmentDatePaid() {
            return installmentDatePaid;
        }

        public String getInstallmentStatusDesc() {
            return installmentStatusDesc;
        }

        public String getInstallmentStatusId() {
            return installmentStatusId;
        }

        public String getRepaymentMethodDesc() {
            return repaymentMethodDesc;
        }

        public String getRepaymentMethodId() {
            return repaymentMethodId;
        }

        public void setInstallmentAmountPaid(double installmentAmountPaid) {
            this.installmentAmountPaid = installmentAmountPaid;
        }

        public void setInstallmentDatePaid(String installmentDatePaid) {
            this.installmentDatePaid = installmentDatePaid;
        }

        public void setInstallmentStatusDesc(String installmentStatusDesc) {
            this.installmentStatusDesc = installmentStatusDesc;
        }

        public void setInstallmentStatusId(String installmentStatusId) {
            this.installmentStatusId = installmentStatusId;
        }

        public void setRepaymentMethodDesc(String repaymentMethodDesc) {
            this.repaymentMethodDesc = repaymentMethodDesc;
        }

        public void setRepaymentMethodId(String repaymentMethodId) {
            this.repaymentMethodId = repaymentMethodId;
        }
    }

    /**
     * Non-static inner class for one installment: the amount, due date, overall status, and the
     * payments recorded against it in payment.
     */
    public class LoanInstallmentPayment {
        /**
         * Stored apart from the paid amounts in payment, and nothing compares them. A caller works
         * out any shortfall itself: for example, 100.0 with one payment of 40.0 leaves 60.0.
         */
        private double installmentAmount;
        private String installmentDueDate;
        /**
         * Int copy of the contract id, 0 if absent.
         */
        private int loanContractId;
        private int loanInstallmentId;
        private String overallStatusDesc;
        private int overallStatusId;
        /**
         * May be null or empty when the response gives no payments, so code summing
         * installmentAmountPaid over it must handle both cases.
         */
        private ArrayList<InstallmentPaymentDetail> payment;

        public double getInstallmentAmount() {
            return installmentAmount;
        }

        public String getInstallmentDueDate() {
            return installmentDueDate;
        }

        public int getLoanContractId() {
            return loanContractId;
        }

        public int getLoanInstallmentId() {
            return loanInstallmentId;
        }

        public String getOverallStatusDesc() {
            return overallStatusDesc;
        }

        public int getOverallStatusId() {
            return overallStatusId;
        }

        public ArrayList<InstallmentPaymentDetail> getPayment() {
            return payment;
        }

        public void setInstallmentAmount(double installmentAmount) {
            this.installmentAmount = installmentAmount;
        }

        public void setInstallmentDueDate(String installmentDueDate) {
            this.installmentDueDate = installmentDueDate;
        }

        public void setLoanContractId(int loanContractId) {
            this.loanContractId = loanContractId;
        }

        public void setLoanInstallmentId(int loanInstallmentId) {
            this.loanInstallmentId = loanInstallmentId;
        }

        public void setOverallStatusDesc(String overallStatusDesc) {
            this.overallStatusDesc = overallStatusDesc;
        }

        public void setOverallStatusId(int overallStatusId) {
            this.overallStatusId = overallStatusId;
        }

        public void setPayment(ArrayList<InstallmentPaymentDetail> payment) {
            this.payment = payment;
        }
    }
}
