/*
 * Shows a read-only detail screen for one expense record that arrives as JSON in the launching
 * intent. onCreate inflates the layout, binds the views, requests injection and sets up the
 * toolbar, then deserializes the "data" extra with Gson and passes the result to
 * showTransactionDetail, which copies each field into its TextView. Amount and quantity fields
 * come in as strings and are parsed to double before formatting. The toolbar's home button goes
 * back through onBackPressed.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensedetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewExpenseNonTransaction;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.NumberUtil;

public class TransactionNewExpenseDetailActivity extends BaseActivity {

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

    TransactionNewExpenseNonTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactionnew_expensedetail);
        // Binding must come after setContentView so the annotated fields can be found in the
        // inflated layout; if the order were swapped the fields would stay null and
        // showTransactionDetail would throw.
        ButterKnife.bind(this);

        getActivityComponent().injectTransactionNewExpenseDetailActivity(this);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // setDisplayOptions(int) replaces the whole option set with this value, which is why
            // title display is switched back on right after.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle("Expense Detail");

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // The caller must put a Gson-serialized TransactionNewExpenseNonTransaction under the
        // "data" key; the field is filled before any view is populated.
        transaction = new Gson().fromJson(getIntent().getStringExtra("data"), TransactionNewExpenseNonTransaction.class);
        showTransactionDetail(transaction);

    }

    /**
     * Each numeric getter returns a string that Double.parseDouble converts, so "1500" becomes
     * 1500.0 before NumberUtil formats it; a null or non-numeric string throws here and the screen
     * fails to open.
     */
    private void showTransactionDetail(TransactionNewExpenseNonTransaction transaction) {
        tvTransactionPaymentStatus.setText(transaction.getPaymentStatus());
        tvTransactionSeller.setText(transaction.getCollector());
        tvTransactionInvoiceNumber.setText(transaction.getInvoiceNumber());
        // The pattern gives a two-digit day, full month name, four-digit year and 24-hour time
        // with seconds.
        tvTransactionTime.setText(DateUtil.formatTimestamp("dd MMMM yyyy, HH:mm:ss", transaction.getTransactionTime()));
        tvTransactionItem.setText(transaction.getItem());
        tvTransactionPaymentMethod.setText(transaction.getPaymentMethod());
        tvTransactionQuantity.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getQuantity())));
        tvTransactionPricePerUnit.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getPricePerUnit())));
        tvTransactionTransportFee.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getTransportFee())));
        tvTransactionTaxFee.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getTaxFee())));
        tvTransactionServiceFee.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getServiceFee())));
        tvTransactionTotal.setText(NumberUtil.formatNumber(Double.parseDouble(transaction.getTotalSales())));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here, and the event still goes on to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
