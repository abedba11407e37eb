/*
 * Carries one electricity bill as four strings bound to JSON keys: billing period, due date, total
 * and penalty fee, all marked @Expose so they stay in Gson's exposed-only mode; no number or date
 * parsing is done here, and values remain the text they were built or parsed from.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectricityBill {
    @Expose
    @SerializedName("bill_period")
    private String bill_period;
    @Expose
    @SerializedName("due_date")
    private String due_date;
    @Expose
    @SerializedName("total_electricity_bill")
    private String total_electricity_bill;
    @Expose
    @SerializedName("penalty_fee")
    private String penalty_fee;

    /**
     * All four parameters are Strings, so the compiler does not check their order (period, due
     * date, total, penalty); an amount such as "150000" is kept exactly as the text passed in.
     */
    public ElectricityBill(String bill_period, String due_date, String total_electricity_bill, String penalty_fee) {
        this.bill_period = bill_period;
        this.due_date = due_date;
        this.total_electricity_bill = total_electricity_bill;
        this.penalty_fee = penalty_fee;
    }

    public String getBill_period() {
        return bill_period;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getPenalty_fee() {
        return penalty_fee;
    }

    public String getTotal_electricity_bill() {
        return total_electricity_bill;
    }

    public void setBill_period(String bill_period) {
        this.bill_period = bill_period;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public void setPenalty_fee(String penalty_fee) {
        this.penalty_fee = penalty_fee;
    }

    public void setTotal_electricity_bill(String total_electricity_bill) {
        this.total_electricity_bill = total_electricity_bill;
    }
}
