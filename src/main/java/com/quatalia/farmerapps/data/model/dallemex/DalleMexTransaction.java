/*
 * Represents one seed stock transaction, either a purchase or a loan, as a Gson-mapped bean, and
 * turns it into a localized sentence for display. getFullText picks a string resource by
 * transactionType, fills in fallbacks for the amount and the names, and formats the date through
 * DateUtil. getList supplies two ready-built items, one of each type.
 */
package com.quatalia.farmerapps.data.model.dallemex;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DalleMexTransaction {

    @SerializedName("stockId")
    private String stockId;
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("transactionNo")
    private String transactionNo;
    @SerializedName("productName")
    private String productName;
    @SerializedName("stockAmount")
    private String stockAmount;
    @SerializedName("salesName")
    private String salesName;
    @SerializedName("transactionType")
    private String transactionType;

    /**
     * These are the values that getFullText compares against transactionType. Only TYPE_LOAN is
     * tested, so any other value, TYPE_TRANSACTION included, gets the purchase text.
     */
    public final static String TYPE_LOAN = "Loan";
    public final static String TYPE_TRANSACTION = "Transaction";

    /**
     * Builds a new list on each call, holding one purchase item and one loan item. productName is
     * never set, so it stays null on both.
     */
    public static List<DalleMexTransaction> getList(){
        List<DalleMexTransaction> list = new ArrayList<>();

        DalleMexTransaction item = new DalleMexTransaction();
        item.setStockId("1");
        item.setStockAmount("100");
        item.setTransactionNo("TRX0001232");
        item.setSalesName("Sample Seller");
        item.setTransactionDate("2023-10-01 10:30");
        item.setTransactionType(TYPE_TRANSACTION);

        list.add(item);

        item = new DalleMexTransaction();
        item.setStockId("2");
        item.setStockAmount("150");
        item.setTransactionNo("LN0001232");
        item.setSalesName("None");
        item.setTransactionDate("2023-10-01 12:30");
        item.setTransactionType(TYPE_LOAN);

        list.add(item);

        return list;
    }

    /**
     * transactionType must be non-null, because equalsIgnoreCase is called on it. The match
     * ignores case, so "loan" or "LOAN" also selects the contract text.
     */
    public String getFullText(Context context){
        if (transactionType.equalsIgnoreCase(TYPE_LOAN)){
            // The loan text takes the amount, product, transaction number and date in that order.
            // For the second item from getList, that gives 150, the product fallback and
            // LN0001232.
            return context.getString(R.string.seed_distribution_transaction_contract_text,
                    StringUtils.orDefault(getStockAmount(),"0"),
                    StringUtils.orDefault(getProductName(),"-"),
                    StringUtils.orDefault(getTransactionNo(),"-"),
                    DateUtil.formatTimestamp("dd/MM/yyyy; HH:mm", getTransactionDate())
            );
        } else {
            // The purchase text takes the seller name in the third slot, where the loan text takes
            // the transaction number. Both branches format the date with the same dd/MM/yyyy;
            // HH:mm pattern.
            return context.getString(R.string.seed_distribution_transaction_purchase_text,
                    StringUtils.orDefault(getStockAmount(),"0"),
                    StringUtils.orDefault(getProductName(),"-"),
                    StringUtils.orDefault(getSalesName(),"-"),
                    DateUtil.formatTimestamp("dd/MM/yyyy; HH:mm", getTransactionDate())
            );
        }
    }

    public String getProductName() {
        return productName;
    }

    public String getSalesName() {
        return salesName;
    }

    public String getStockAmount() {
        return stockAmount;
    }

    public String getStockId() {
        return stockId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public void setStockAmount(String stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
