/*
 * Shows the invoice of one purchase, read from the JSON that createIntent writes under "data" and
 * that onCreate parses back with Gson into a TransactionNewExpenseResponse. onCreate injects the
 * tracker, sets the toolbar, parses the extra, and closes the screen if nothing could be read. If
 * parsing succeeds, bind fills the seller, number, date, payment method and money rows and lists
 * the purchased products. The share button then hands the whole invoice container view to
 * ShareUtil.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionProductAdapter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;

/**
 * The invoice of a paid purchase (an expense transaction): seller, number, date, payment method,
 * the products and the totals; the share button sends the invoice as an image. The purchase comes
 * as JSON under "data" from TransactionNewExpenseTransactionDetailActivity.
 */
public class TransactionNewExpenseTransactionDetailInvoiceActivity extends BaseActivity {

    AnalyticsTracker tracker;

    TransactionNewExpenseResponse response;

    /**
     * The response is serialized to JSON rather than put in the Intent as an object, so onCreate
     * must read it back with the same Gson class and the "data" key.
     */
    public static Intent createIntent(Context context, TransactionNewExpenseResponse response) {
        Intent intent = new Intent(context, TransactionNewExpenseTransactionDetailInvoiceActivity.class);
        intent.putExtra("data", new Gson().toJson(response));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_new_expense_invoice);
        getActivityComponent().injectTransactionNewExpenseTransactionDetailInvoiceActivity(this);
        if (tracker != null) tracker.attach(this);

        setupToolbar(getString(R.string.uimz_invoice));

        // A missing "data" extra gives a null string, which Gson turns into a null response rather
        // than an exception; the null check below handles that case.
        response = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewExpenseResponse.class);
        if (response == null) {
            // The return matters: without it bind would run on a null response and fail on its
            // first getter, and the share button would still be wired.
            finish();
            return;
        }
        // Binding happens once, in onCreate, so the screen shows the response exactly as it was
        // passed in; nothing reloads it.
        bind(response);

        View layoutContainer = findViewById(R.id.layoutContainer);
        // The click shares layoutContainer, the view looked up just before, so whatever that
        // container holds at click time (header, product list, totals) is what gets shared.
        findViewById(R.id.btnShare).setOnClickListener(v -> ShareUtil.shareView(this, layoutContainer));
    }

    /**
     * Each field falls back on a helper: orDash for missing text, formatTimestamp for the date
     * pattern shown, PaymentUtil for the method's display name. The three fee rows use
     * formatDefaultCurrencyAmount, while the total uses formatDefaultCurrencyValue.
     */
    private void bind(TransactionNewExpenseResponse r) {
        ((TextView) findViewById(R.id.tvInvoiceSeller)).setText(StringUtils.orDash(r.getKiosName()));
        ((TextView) findViewById(R.id.tvInvoiceNumber)).setText(StringUtils.orDash(r.getTransactionCode()));
        ((TextView) findViewById(R.id.tvInvoiceDate)).setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", r.getTransactionDate()));
        ((TextView) findViewById(R.id.tvInvoicePaymentMethod)).setText(PaymentUtil.getPaymentMethodDisplayName(this, r.getPaymentMethodID()));
        ((TextView) findViewById(R.id.tvInvoiceSubtotal)).setText(CurrencyUtil.formatDefaultCurrencyAmount(r.getPrice()));
        ((TextView) findViewById(R.id.tvInvoiceServiceFee)).setText(CurrencyUtil.formatDefaultCurrencyAmount(r.getServiceFee()));
        ((TextView) findViewById(R.id.tvInvoiceShippingCost)).setText(CurrencyUtil.formatDefaultCurrencyAmount(r.getDeliveryFeeAmount()));
        ((TextView) findViewById(R.id.tvInvoiceTotal)).setText(CurrencyUtil.formatDefaultCurrencyValue(r.getTotalWithServiceCharge()));

        RecyclerView rvProduct = findViewById(R.id.rvProduct);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is built on every bind and filled from the response's detail list, so
        // the product rows always match this response alone.
        TransactionNewExpenseTransactionProductAdapter adapter = new TransactionNewExpenseTransactionProductAdapter();
        adapter.setItems(r.getDetailResponseList());
        rvProduct.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts like the back key, and the item is still passed to the superclass
            // afterwards.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
