/*
 * Shows the read-only detail of one sales record. onCreate inflates the layout, binds the
 * annotated view fields through ButterKnife and sets up the toolbar. It then rebuilds a
 * TransactionNewSales from the JSON string in the launching intent's "data" extra and hands it to
 * populateSales, which copies each value into its TextView. The same object is kept in sales so
 * setInvoice can pass it to InvoiceActivity, which receives it again as JSON under the same key.
 */
package com.quatalia.farmerapps.ui.transactionnew.salesdetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtil;

public class DetailNonTransactionActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTransactionPaymentStatus)
    TextView tvTransactionPaymentStatus;
    @BindView(R.id.tvTransactionSeller)
    TextView tvTransactionSeller;
    @BindView(R.id.tvTransactionInvoiceNumber)
    TextView tvTransactionInvoiceNumber;
    @BindView(R.id.tvTransactionTime)
    TextView tvTransactionTime;
    @BindView(R.id.tvTransactionItem)
    TextView tvTransactionItem;
    @BindView(R.id.tvTransactionPaymentMethod)
    TextView tvTransactionPaymentMethod;
    @BindView(R.id.tvTransactionQuantity)
    TextView tvTransactionQuantity;
    @BindView(R.id.tvTransactionPricePerUnit)
    TextView tvTransactionPricePerUnit;
    @BindView(R.id.tvTransactionTransportFee)
    TextView tvTransactionTransportFee;
    @BindView(R.id.tvTransactionTaxFee)
    TextView tvTransactionTaxFee;
    @BindView(R.id.tvTransactionServiceFee)
    TextView tvTransactionServiceFee;
    @BindView(R.id.tvTransactionTotal)
    TextView tvTransactionTotal;
    @BindView(R.id.tvPriceBeforeTax)
    TextView tvPriceBeforeTax;
    @BindView(R.id.tvCommodityName)
    TextView tvCommodityName;
    @BindView(R.id.tvCommoditySpecies)
    TextView tvCommoditySpecies;
    @BindView(R.id.tvCommodityType)
    TextView tvCommodityType;
    @BindView(R.id.tvTransactionType)
    TextView tvTransactionType;
    @BindView(R.id.btnInvoice)
    Button btnInvoice;

    /**
     * Assigned once in onCreate from the intent extra; setInvoice forwards this same instance.
     */
    TransactionNewSales sales;

    /**
     * Copies values one to one into the bound TextViews. Only the transaction time is reformatted,
     * through DateUtil, with a pattern of day, full month name, year and 24-hour time. The views
     * must already be bound, so this runs after ButterKnife.bind in onCreate.
     */
    private void populateSales(TransactionNewSales sales) {
        tvTransactionPaymentStatus.setText(sales.getPaymentStatus());
        tvTransactionSeller.setText(sales.getCollector());
        tvTransactionInvoiceNumber.setText(sales.getInvoiceNumber());
        tvTransactionTime.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", sales.getTransactionTime()));
        tvTransactionItem.setText(sales.getItem());
        tvTransactionPaymentMethod.setText(sales.getPaymentMethod());
        tvTransactionQuantity.setText(sales.getQuantity());
        tvTransactionPricePerUnit.setText(sales.getPricePerUnit());
        tvTransactionTransportFee.setText(sales.getTransportFee());
        tvTransactionTaxFee.setText(sales.getTaxFee());
        tvTransactionServiceFee.setText(sales.getServiceFee());
        tvTransactionTotal.setText(sales.getTotalSales());
        tvCommodityName.setText(sales.getCommodityName());
        tvCommoditySpecies.setText(sales.getCommoditySpecies());
        tvCommodityType.setText(sales.getCommodityType());
        tvTransactionType.setText(sales.getTransactionType());
        tvPriceBeforeTax.setText(sales.getPaymentNoTax());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nontransaction_salesdetail);
        // Must follow setContentView, because binding looks the @BindView ids up in the inflated
        // layout; before this call every view field is still null.
        ButterKnife.bind(this);
        getActivityComponent().injectDetailNonTransactionActivity(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        // GONE hides the button and also removes the space it would take in the layout.
        btnInvoice.setVisibility(View.GONE);
        setTitle("Sales Detail");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        Gson gson = new Gson();
        // The "data" extra must hold Gson JSON for TransactionNewSales, because populateSales
        // dereferences the result without a check.
        sales = gson.fromJson(getIntent().getStringExtra("data"), TransactionNewSales.class);
        populateSales(sales);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the system back button; the event is still passed to the
        // superclass afterwards.
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through the click listener attached in the view binding. Passes the record held in
     * sales to InvoiceActivity.createIntent, which re-encodes it as JSON.
     */
    @OnClick(R.id.btnInvoice)
    void setInvoice() {
        startActivity(InvoiceActivity.createIntent(this, sales));
    }
}
