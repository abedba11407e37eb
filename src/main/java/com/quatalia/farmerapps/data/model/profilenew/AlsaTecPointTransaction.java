/*
 * Holds one points transaction as a mutable bean: a number, date, type, a net amount and a total.
 * A static factory builds a fixed, hardcoded list by creating instances and filling them through
 * the setters. Nothing is computed or validated; getters return exactly what was last set.
 */
package com.quatalia.farmerapps.data.model.profilenew;

import java.util.ArrayList;
import java.util.List;

public class AlsaTecPointTransaction {

    /**
     * Until a setter runs, the two amounts default to 0.0 and the three strings to null.
     */
    private double transactionNett;
    private double transactionTotal;
    private String transactionType;
    private String transactionDate;
    private String transactionNumber;

    /**
     * Builds a fresh ArrayList on each call, holding three separate objects with identical values,
     * so a caller can change the list or its entries without affecting later calls.
     */
    public static List<AlsaTecPointTransaction> getList() {
        List<AlsaTecPointTransaction> datas = new ArrayList<>();

        AlsaTecPointTransaction data = new AlsaTecPointTransaction();
        data.setTransactionNumber("TRN0000112");
        data.setTransactionDate("2022-01-12");
        data.setTransactionType("Dry Bean");
        data.setTransactionNett(68.505);
        // The int literal is widened to the double 1000000.0.
        data.setTransactionTotal(1000000);
        datas.add(data);

        AlsaTecPointTransaction data2 = new AlsaTecPointTransaction();
        data2.setTransactionNumber("TRN0000112");
        data2.setTransactionDate("2022-01-12");
        data2.setTransactionType("Dry Bean");
        data2.setTransactionNett(68.505);
        data2.setTransactionTotal(1000000);
        datas.add(data2);

        AlsaTecPointTransaction data3 = new AlsaTecPointTransaction();
        data3.setTransactionNumber("TRN0000112");
        data3.setTransactionDate("2022-01-12");
        data3.setTransactionType("Dry Bean");
        data3.setTransactionNett(68.505);
        data3.setTransactionTotal(1000000);
        datas.add(data3);

        return datas;
    }

    /**
     * The date stays a plain String and is never parsed, so any format passes through unchanged.
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    public double getTransactionNett() {
        return transactionNett;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public double getTransactionTotal() {
        return transactionTotal;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * The setters accept any value, including null, with no checks.
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNett(double transactionNett) {
        this.transactionNett = transactionNett;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionTotal(double transactionTotal) {
        this.transactionTotal = transactionTotal;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
