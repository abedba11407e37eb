/*
 * Holds one payment-method entry as a plain Gson bean, with PascalCase JSON keys such as
 * "PaymentMethodID" bound to camelCase fields through @SerializedName.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodTrace {
    @SerializedName("IsLoanRepaymentMethod")
    private int isLoanRepaymentMethod;
    @SerializedName("PaymentGroupID")
    private int paymentGroupID;
    @SerializedName("PaymentLabel")
    private String paymentLabel;
    @SerializedName("PaymentMethod")
    private String paymentMethod;
    @SerializedName("PaymentMethodID")
    private int paymentMethodID;

    /**
     * Returns the raw int, not a boolean, so callers test it numerically.
     */
    public int getIsLoanRepaymentMethod() {
        return isLoanRepaymentMethod;
    }

    public int getPaymentGroupID() {
        return paymentGroupID;
    }

    public String getPaymentLabel() {
        return paymentLabel;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaymentMethodID() {
        return paymentMethodID;
    }

    public void setIsLoanRepaymentMethod(int isLoanRepaymentMethod) {
        this.isLoanRepaymentMethod = isLoanRepaymentMethod;
    }

    public void setPaymentGroupID(int paymentGroupID) {
        this.paymentGroupID = paymentGroupID;
    }

    public void setPaymentLabel(String paymentLabel) {
        this.paymentLabel = paymentLabel;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodID(int paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }
}
