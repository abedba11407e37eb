/*
 * Rebuilds the order from the Gson JSON string in the launching intent and fills the invoice
 * layout's text views with it, one text per field, then adds one plain TextView row per product to
 * a vertical container. The screen must be opened through newIntent, since onCreate reads only the
 * "item" extra and closes itself when that extra does not turn back into an order. Every money
 * figure passes through CurrencyUtil.formatDefaultCurrencyAmount.
 */
package com.quatalia.farmerapps.ui.buyitem.invoicedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;

/**
 * The invoice of one kiosk order, from the order the detail screen passes: order code and date,
 * seller and buyer, each product line, delivery fee, service fee and the total.
 */
public class BuyItemInvoiceDetailActivity extends BaseActivity {

    /**
     * Key shared by newIntent and onCreate; both must use the same string or onCreate reads
     * nothing and closes the screen.
     */
    private static final String EXTRA_ITEM = "item";

    /** The order travels as Gson JSON under "item", as the order detail screen takes it. */
    public static Intent newIntent(Context context, BuyItemTransactionResponse transaction) {
        Intent intent = new Intent(context, BuyItemInvoiceDetailActivity.class);
        intent.putExtra(EXTRA_ITEM, new Gson().toJson(transaction));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_item_invoice_detail);
        getActivityComponent().injectBuyItemInvoiceDetailActivity(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.sa_invoice_title));

        // Gson's fromJson returns null for a null or empty string, so an intent without the order
        // reaches the finish below instead of failing in the getters.
        BuyItemTransactionResponse transaction =
                new Gson().fromJson(getIntent().getStringExtra(EXTRA_ITEM), BuyItemTransactionResponse.class);
        if (transaction == null) {
            // The return is needed because finish only schedules the close; without it the rest of
            // onCreate would run on a null order.
            finish();
            return;
        }
        setText(R.id.tvOrderCode, transaction.getOrderCode());
        setText(R.id.tvOrderDate, transaction.getOrderDate());
        setText(R.id.tvSellerName, transaction.getSellerOrganizationName());
        setText(R.id.tvBuyerName, transaction.getCustomerPersonName());
        setText(R.id.tvBuyerAddress, transaction.getFullAddress());
        setText(R.id.tvPaymentMethod, transaction.getPaymentMethodName());

        LinearLayout layProducts = findViewById(R.id.layProducts);
        // A null product list leaves the container empty, while the fee and total fields below are
        // still filled.
        if (transaction.getProduct() != null) {
            for (BuyItemTransactionResponse.TransactionProduct product : transaction.getProduct()) {
                TextView row = new TextView(this);
                // Each row puts name, quantity and formatted line total into the
                // sa_invoice_product_line string resource; rows appear in the list's order.
                row.setText(getString(R.string.sa_invoice_product_line, product.getName(), product.getQuantity(),
                        CurrencyUtil.formatDefaultCurrencyAmount(product.getTotal())));
                layProducts.addView(row);
            }
        }
        setText(R.id.tvDeliveryFee, CurrencyUtil.formatDefaultCurrencyAmount(transaction.getDeliveryFeeAmount()));
        setText(R.id.tvServiceFee, CurrencyUtil.formatDefaultCurrencyAmount(transaction.getServiceFee()));
        // String.valueOf turns the payment total into text for the formatter, which the two fee
        // lines above are given directly.
        setText(R.id.tvTotal, CurrencyUtil.formatDefaultCurrencyAmount(String.valueOf(transaction.getPaymentTotal())));
    }

    /**
     * Casts the found view to TextView, so every id passed here must be a TextView in
     * activity_buy_item_invoice_detail.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts as back; every other item goes to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
