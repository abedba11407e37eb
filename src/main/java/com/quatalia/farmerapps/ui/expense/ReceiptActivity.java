/*
 * Shows a receipt for one transaction code, using the code, date, user and currency passed in the
 * starting Intent. It loads all local expenses with that code synchronously, adds their amounts
 * into the total and lists them through the adapter. The share button hands the container view to
 * ShareUtil. Any menu item closes the screen.
 */
package com.quatalia.farmerapps.ui.expense;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.ui.adapter.ReceiptAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.ShareUtil;
import com.quatalia.farmerapps.util.StringUtils;

import app.data.ApiRepository;

import java.util.List;

import javax.inject.Inject;

public class ReceiptActivity extends BaseActivity {

    private final String tag = ReceiptActivity.class.getSimpleName();
    /**
     * Shown in the user field when the Intent carries no "user" extra.
     */
    private final String defaultText = "";
    /**
     * Callers add the "kode", "tanggal", "currency" and "user" extras before starting this
     * activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ReceiptActivity.class);
    }

    @BindView(R.id.rvReceipt) RecyclerView rvReceipt;
    @BindView(R.id.tvUserNameAddress) TextView tvUserNameAddress;
    @BindView(R.id.tvTotal) TextView tvTotalBayar;
    @BindView(R.id.tvSubTotal) TextView tvSubTotal;
    @BindView(R.id.tvChange) TextView tvChange;
    @BindView(R.id.tvKodeTransaksi) TextView tvKodeTransaksi;
    @BindView(R.id.tvTanggal) TextView tvTanggal;
    @BindView(R.id.tvPaymentMethod) TextView tvPaymentMethod;
    @BindView(R.id.tvDiscount) TextView tvDiscount;
    @BindView(R.id.tvPayment) TextView tvPayment;
    @BindView(R.id.layContainer) LinearLayout layContainer;

    @Inject
    ReceiptAdapter adapter;

    /**
     * Holds the same list given to the adapter, loaded once in onCreate.
     */
    public List<Expense> expenses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().injectReceiptActivity(this);

        setContentView(R.layout.activity_receipt);

        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(getString(R.string.receipt_title));
        }

        String kode = getIntent().getStringExtra("kode");
        String tanggal = getIntent().getStringExtra("tanggal");
        String currencySymbol = getIntent().getStringExtra("currency");
        String user = getIntent().getStringExtra("user");

        BoilerplateApplication application = BoilerplateApplication.getInstance(this);
        ApiRepository ds = application.getApplicationComponent().getApiRepository();
        // blockingFirst holds the main thread until the repository emits once. RxJava throws if
        // the stream completes without emitting.
        List<Expense> expenses =  ds.getExpensesLocal(kode).blockingFirst();
        this.expenses = expenses;

        tvKodeTransaksi.setText(kode);
        tvTanggal.setText(tanggal);
        tvUserNameAddress.setText(user != null ? user : defaultText);

        // For example, amounts of 10000 and 2500 give 12500, shown as the currency symbol, a space
        // and the formatted number.
        double total = 0;
        for(Expense expense : expenses){
            total += expense.ExpenseAmount();
        }

        tvTotalBayar.setText(currencySymbol + " " + StringUtils.formatCurrency(total, false));

        adapter.setExpenses(expenses);
        adapter.setCurrencySymbol(currencySymbol);

        rvReceipt.setLayoutManager(new LinearLayoutManager(this));
        rvReceipt.setAdapter(adapter);
    }

    /**
     * An exception thrown while sharing is printed and swallowed, so the receipt stays open.
     */
    @OnClick(R.id.fabShare)
    void shareImage() {
        try {
            ShareUtil.shareView(this, layContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every menu item, including the home button, closes the receipt.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return true;
    }
}
