/*
 * Shows one DorvoVan transaction that arrives as Gson JSON in the intent. onCreate parses it and
 * closes the screen when nothing parses; otherwise showTransaction fills the header, store and
 * product rows from it. The status button hands the same parsed object to the status timeline
 * screen.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transactionhistory.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanStore;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.statustimeline.DorvoVanStatusTimelineActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;

/**
 * One DorvoVan voucher transaction: its date and status, the store, the products bought and the
 * total. Opened from the voucher history and after a cart is submitted; the status button opens
 * the transaction's status timeline.
 */
public class DorvoVanHistoryDetailActivity extends BaseActivity {

    private static final String EXTRA_DATA = "data";

    /**
     * Parsed once in onCreate and non-null from then on; the status button's listener reads it.
     */
    private DorvoVanTransaction transaction;

    /** The transaction travels as Gson JSON under "data", as the timeline screen takes it. */
    public static Intent createIntent(Context context, DorvoVanTransaction transaction) {
        Intent intent = new Intent(context, DorvoVanHistoryDetailActivity.class);
        intent.putExtra(EXTRA_DATA, new Gson().toJson(transaction));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovan_history_detail);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sa_dorvovan_history_detail_title));

        // Gson returns null for a missing extra, so a screen opened without data finishes at once
        // and skips the view setup below.
        transaction = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DATA), DorvoVanTransaction.class);
        if (transaction == null) {
            finish();
            return;
        }
        showTransaction();

        Button btnStatus = findViewById(R.id.btnViewStatusTracking);
        btnStatus.setOnClickListener(v ->
                startActivity(DorvoVanStatusTimelineActivity.getStartIntent(this, transaction)));
    }

    private void showTransaction() {
        ((TextView) findViewById(R.id.tvTransactionId)).setText(transaction.getId());
        ((TextView) findViewById(R.id.tvTransactionDate)).setText(transaction.getDate());
        ((TextView) findViewById(R.id.tvTransactionStatus)).setText(transaction.getStatus());

        DorvoVanStore store = transaction.getStore();
        // Without a store, the store lines keep their layout text.
        if (store != null) {
            ((TextView) findViewById(R.id.tvStoreName)).setText(store.getName());
            ((TextView) findViewById(R.id.tvStoreAddress)).setText(store.getAddress());
        }

        LinearLayout layProducts = findViewById(R.id.layProducts);
        // Cleared first so the rows are rebuilt from scratch.
        layProducts.removeAllViews();
        if (transaction.getListProduct() != null) {
            for (DorvoVanTransactionProduct item : transaction.getListProduct()) {
                // An item lacking its product, quantity or price is skipped instead of being shown
                // with blanks.
                if (item.getProduct() == null || item.getQty() == null || item.getProduct().getPrice() == null) continue;
                TextView row = new TextView(this);
                // Each row is the format string filled with the product name, the quantity and the
                // subtotal formatted as currency.
                row.setText(getString(R.string.sa_dorvovan_product_line,
                        item.getProduct().getName(),
                        String.valueOf(item.getQty()),
                        CurrencyUtil.formatDefaultCurrencyAmount(String.valueOf(item.getSubTotal()))));
                layProducts.addView(row);
            }
            // The total is shown only when no item was skipped above, so a total never appears
            // beside a list that is missing items. With no product list at all, the total stays
            // unset.
            if (isComplete(transaction)) {
                ((TextView) findViewById(R.id.tvTotalAmount)).setText(
                        CurrencyUtil.formatDefaultCurrencyAmount(String.valueOf(transaction.getTotalAmount())));
            }
        }
    }

    /** The total needs every product with its price and quantity. */
    private static boolean isComplete(DorvoVanTransaction transaction) {
        // Uses the same test as the row loop, so it returns false exactly when some row was
        // skipped.
        for (DorvoVanTransactionProduct item : transaction.getListProduct()) {
            if (item.getProduct() == null || item.getQty() == null || item.getProduct().getPrice() == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
