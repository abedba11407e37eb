/*
 * Gson-mapped totals for a financial calendar: a count, a currency, an overall total, and separate
 * income and expense totals. Its keys are lowercase snake_case, unlike the PascalCase keys of the
 * list response, and every value is a string.
 */
package com.quatalia.farmerapps.data.model.financialrecord.response;

import com.google.gson.annotations.SerializedName;

public class FinancialCalendarSummaryResponse {

    /**
     * Kept as a String like the totals, so a count or sum must be parsed before any arithmetic;
     * nothing here ties total to totalIncome and totalExpense.
     */
    @SerializedName(value = "count")
    private String count;

    @SerializedName(value = "currency")
    private String currency;

    @SerializedName(value = "total")
    private String total;

    @SerializedName(value = "total_expense")
    private String totalExpense;

    @SerializedName(value = "total_income")
    private String totalIncome;

    public String getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotal() {
        return total;
    }

    public String getTotalExpense() {
        return totalExpense;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalExpense(String totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
