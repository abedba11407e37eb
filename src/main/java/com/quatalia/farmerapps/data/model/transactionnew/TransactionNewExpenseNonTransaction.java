/*
 * Supplies hard-coded sample expense rows built with the setters inherited from
 * TransactionNewSales, with every value given as a string.
 */
package com.quatalia.farmerapps.data.model.transactionnew;

import java.util.ArrayList;
import java.util.List;

public class TransactionNewExpenseNonTransaction extends TransactionNewSales {

    /**
     * Builds a new list on each call holding one sample entry, so callers may modify it without
     * affecting later calls.
     */
    public static List<TransactionNewExpenseNonTransaction> getListExpenseNonTransaction() {
        List<TransactionNewExpenseNonTransaction> statuses = new ArrayList<>();

        TransactionNewExpenseNonTransaction status;

        status = new TransactionNewExpenseNonTransaction();
        status.setId("1");
        status.setPaymentStatus("Paid");
        status.setCollector("Agrico.Sample");
        status.setInvoiceNumber("DEMO00003-20220328-20");
        status.setTransactionTime("March 28, 2022, 15:00");
        status.setItem("Grain Rice");
        status.setPaymentMethod("Cash");
        status.setQuantity("5");
        status.setPricePerUnit("5000");
        status.setTransportFee("0");
        status.setTaxFee("0");
        status.setServiceFee("0");
        status.setTotalSales("2000000");
        status.setType("Mulsa Plastic");

        statuses.add(status);

        return statuses;
    }

}
