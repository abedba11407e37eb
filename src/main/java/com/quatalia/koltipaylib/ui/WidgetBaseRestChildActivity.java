/*
 * Gives the e-money widget's child screens one static helper that opens the transaction detail
 * screen. The constants below are the intent extra names, and whatever reads these extras has to
 * use the same strings. The row's values are passed one by one as parameters and written into the
 * intent, which is then started from the caller.
 */
package com.quatalia.koltipaylib.ui;

import android.app.Activity;
import android.content.Intent;

import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.history_v2.KpMemberHistoryTransactionDetailActivityv2;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the e-money widget's child screens. Its helper opens the transaction detail screen for
 * one history row, handing every value of the row over as intent extras.
 */
public abstract class WidgetBaseRestChildActivity extends KpBaseActivity {

    /**
     * Most keys equal the JSON field names of HistoryClientModel, from access_code to is_void. The
     * keys payment_method, fee, note, detail_lines, customer_name and customer_number have no
     * field there.
     */
    public static final String EXTRA_ACCESS_CODE = "access_code";
    public static final String EXTRA_MERCHANT_CODE = "merchant_code";
    public static final String EXTRA_DATE = "date";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_STATUS = "transaction_status";
    public static final String EXTRA_PAYMENT_METHOD = "payment_method";
    public static final String EXTRA_FEE = "fee";
    public static final String EXTRA_NOTE = "note";
    public static final String EXTRA_DETAIL_LINES = "detail_lines";
    public static final String EXTRA_PRODUCT_NAME = "product_name";
    public static final String EXTRA_OUTLET_NAME = "outlet_name";
    public static final String EXTRA_REFERENCE_NUMBER = "reference_number";
    public static final String EXTRA_CUSTOMER_NAME = "customer_name";
    public static final String EXTRA_CUSTOMER_NUMBER = "customer_number";
    public static final String EXTRA_IS_VOID = "is_void";

    /**
     * Static, so any activity can call it. Every value except the activity may be null.
     */
    public static void handleTransactionDetail(Activity activity, String accessCode, String merchantCode,
                                               String date, String amount, String status,
                                               String paymentMethod, int fee, String note,
                                               List<String> detailLines, String productName,
                                               String outletName, String referenceNumber,
                                               String customerName, String customerNumber,
                                               boolean isVoid) {
        // A null activity makes the call do nothing, because there is no context to build or start
        // the intent from.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, KpMemberHistoryTransactionDetailActivityv2.class);
        intent.putExtra(EXTRA_ACCESS_CODE, accessCode);
        intent.putExtra(EXTRA_MERCHANT_CODE, merchantCode);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethod);
        // The fee goes in as an int extra, so it must be read back as an int, unlike the string
        // amount.
        intent.putExtra(EXTRA_FEE, fee);
        intent.putExtra(EXTRA_NOTE, note);
        // The list is copied into an ArrayList because putStringArrayListExtra takes only that
        // type. A null list becomes an empty one, so the reader always finds a list.
        intent.putStringArrayListExtra(EXTRA_DETAIL_LINES,
                detailLines != null ? new ArrayList<>(detailLines) : new ArrayList<>());
        intent.putExtra(EXTRA_PRODUCT_NAME, productName);
        intent.putExtra(EXTRA_OUTLET_NAME, outletName);
        intent.putExtra(EXTRA_REFERENCE_NUMBER, referenceNumber);
        intent.putExtra(EXTRA_CUSTOMER_NAME, customerName);
        intent.putExtra(EXTRA_CUSTOMER_NUMBER, customerNumber);
        // Stored as a boolean extra, so it must be read back as a boolean.
        intent.putExtra(EXTRA_IS_VOID, isVoid);
        // Started from the given activity without flags, so the detail screen opens on top and
        // back returns to the caller.
        activity.startActivity(intent);
    }
}
