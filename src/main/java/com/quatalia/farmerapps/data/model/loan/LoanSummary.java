/*
 * Holds the figures of one loan package (cash, delivery, margin, provision, instalment count,
 * period, package type and products) as private fields with plain getters and setters. Nothing
 * here parses or computes; each value is exactly what the last setter call stored, and numbers
 * default to zero until set.
 */
package com.quatalia.farmerapps.data.model.loan;

import java.util.List;

public class LoanSummary {

    private double cash;
    private double delivery;
    private String loanPackageType;
    private double margin;
    private int noOfInstalment;
    private int period;
    /**
     * Null until setProductList is called.
     */
    private List<LoanProduct> productList;
    private double provision;
    private double totalProductAmount;

    public double getCash() {
        return cash;
    }

    public double getDelivery() {
        return delivery;
    }

    public String getLoanPackageType() {
        return loanPackageType;
    }

    public double getMargin() {
        return margin;
    }

    public int getNoOfInstalment() {
        return noOfInstalment;
    }

    public int getPeriod() {
        return period;
    }

    public List<LoanProduct> getProductList() {
        return productList;
    }

    public double getProvision() {
        return provision;
    }

    public double getTotalProductAmount() {
        return totalProductAmount;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public void setLoanPackageType(String loanPackageType) {
        this.loanPackageType = loanPackageType;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public void setNoOfInstalment(int noOfInstalment) {
        this.noOfInstalment = noOfInstalment;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getProductList.
     */
    public void setProductList(List<LoanProduct> productList) {
        this.productList = productList;
    }

    public void setProvision(double provision) {
        this.provision = provision;
    }

    public void setTotalProductAmount(double totalProductAmount) {
        this.totalProductAmount = totalProductAmount;
    }
}
