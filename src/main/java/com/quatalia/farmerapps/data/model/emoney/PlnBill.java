package com.quatalia.farmerapps.data.model.emoney;

/**
 * One month of a PLN postpaid bill (an entry of the inquiry's "bills"): the period, its due date,
 * the electricity amount and the late-payment penalty, as the server sends them.
 */
public class PlnBill {

    private final String billPeriod;
    private final String dueDate;
    private final String totalBill;
    private final String penalty;

    public PlnBill(String billPeriod, String dueDate, String totalBill, String penalty) {
        this.billPeriod = billPeriod;
        this.dueDate = dueDate;
        this.totalBill = totalBill;
        this.penalty = penalty;
    }

    public String getBillPeriod() {
        return billPeriod;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getTotalBill() {
        return totalBill;
    }

    public String getPenalty() {
        return penalty;
    }
}
