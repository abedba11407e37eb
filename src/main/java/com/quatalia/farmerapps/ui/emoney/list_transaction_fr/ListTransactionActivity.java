/*
 * Loads every sale once through the injected PaymentPresenter, keeps them in allSales and filters
 * them on the device. Each new result or filter choice reruns showFiltered. That method rebuilds
 * the adapter's list and switches between the list and the empty text. Filter state lives in four
 * fields: the action extra seeds them, TransactionFilterDialog receives them, and onFilter writes
 * them back. The presenter is attached in onCreate after injection and detached in onDestroy. The
 * payment callbacks of PaymentView are empty because this screen only calls loadSales.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.dialog.TransactionFilterDialog;
import com.quatalia.farmerapps.ui.main.MainActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import app.payment.PaymentPresenter;
import app.payment.PaymentView;

/**
 * The farmer's farm-retail sales and their payment state. The "action" extra says which list the
 * dashboard opened: "Waiting Payment" starts filtered to the sales still waiting for their
 * payment, "All_Transaction" shows every sale. The filter sheet narrows by payment status, type
 * and date; a sale opens its detail (and payment) screen with the same action.
 */
public class ListTransactionActivity extends BaseActivity implements PaymentView, TransactionFilterDialog.FilterListener {

    /**
     * createIntent stores the action under this key, and onCreate reads it back.
     */
    public static final String EXTRA_ACTION = "action";
    static final String ACTION_WAITING_PAYMENT = "Waiting Payment";
    /**
     * STATUS_ALL switches off a criterion in matches, ignoring case. STATUS_WAITING is compared
     * with each sale's payment status.
     */
    static final String STATUS_ALL = "All";
    static final String STATUS_WAITING = "Menunggu Pembayaran";

    /**
     * Set by injectListTransactionActivity in onCreate, which must run before attachView.
     */
    PaymentPresenter presenter;

    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private ListTransactionAdapter adapter;
    /**
     * Holds the sales from the last showSales. The adapter only ever gets a filtered copy built
     * from this list.
     */
    private final List<Sale.Data.Sales> allSales = new ArrayList<>();

    private String action;
    /**
     * Filter state. A null date means no bound on that side. Both criteria start at All, except
     * that the status starts at STATUS_WAITING for the waiting-payment action.
     */
    private String statusTransaction = STATUS_ALL;
    private String typeTransaction = STATUS_ALL;
    private String startDate;
    private String endDate;

    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, ListTransactionActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    /** The same intent, for the detail screens that go back to the list. */
    public static Intent newIntent(Context context, String action) {
        return createIntent(context, action);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because presenter is null until the component sets it.
        getActivityComponent().injectListTransactionActivity(this);
        setContentView(R.layout.activity_list_transaction_fr);
        presenter.attachView(this);

        action = getIntent().getStringExtra(EXTRA_ACTION);
        // A waiting-payment list opens with the status filter already set. The first showFiltered
        // then keeps only sales whose status equals STATUS_WAITING, ignoring case.
        if (ACTION_WAITING_PAYMENT.equals(action)) {
            statusTransaction = STATUS_WAITING;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(ACTION_WAITING_PAYMENT.equals(action) ? R.string.emoney_waiting_payment : R.string.emoney_transaction_list);

        recyclerView = findViewById(R.id.rvTransaction);
        tvEmpty = findViewById(R.id.tvEmptyTransaction);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tapped sale opens the detail screen with this screen's action passed on.
        adapter = new ListTransactionAdapter(this, sales ->
                startActivity(DetailTransactionActivity.createIntent(this, sales, action)));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tvFilterTransaction).setOnClickListener(v -> openFilter());

        // showSales or showMessage dismisses this dialog; showError also reaches it through
        // showMessage.
        DialogFactory.showProgressDialog(this, getString(R.string.loading_get_data), false);
        presenter.loadSales();
    }

    private void openFilter() {
        // The dialog starts from the current filter values, so reopening it shows what is applied.
        TransactionFilterDialog dialog = TransactionFilterDialog.newInstance(statusTransaction, startDate, endDate,
                typeTransaction);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), TransactionFilterDialog.TAG);
    }

    @Override
    public void onFilter(String statusTransaction, String startDate, String endDate, String typeTransaction) {
        this.statusTransaction = statusTransaction;
        this.startDate = startDate;
        this.endDate = endDate;
        this.typeTransaction = typeTransaction;
        // Only the cached sales are filtered again; no new request is made.
        showFiltered();
    }

    /** The sales that pass the filter: status, type, and the day of DateCreated (yyyy-MM-dd...). */
    private void showFiltered() {
        List<Sale.Data.Sales> shown = new ArrayList<>();
        for (Sale.Data.Sales sales : allSales) {
            if (!matches(statusTransaction, sales.getStatusPayment())
                    || !matches(typeTransaction, sales.getTransactionType())) {
                continue;
            }
            // The day is the yyyy-MM-dd prefix of DateCreated. A sale with a null or shorter
            // DateCreated has no day and passes both date bounds.
            String day = sales.getDateCreated() != null && sales.getDateCreated().length() >= 10
                    ? sales.getDateCreated().substring(0, 10) : null;
            // When the bounds use the same yyyy-MM-dd form, string order matches date order. Both
            // bounds are inclusive: a day equal to startDate or endDate is kept.
            if (day != null && startDate != null && day.compareTo(startDate) < 0) {
                continue;
            }
            if (day != null && endDate != null && day.compareTo(endDate) > 0) {
                continue;
            }
            shown.add(sales);
        }
        adapter.setItems(shown);
        // Exactly one of the empty text and the list is visible.
        tvEmpty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or All wanted value accepts anything, even a null value. Otherwise the two must be
     * equal ignoring case, and a null value fails.
     */
    private static boolean matches(String wanted, String value) {
        return wanted == null || STATUS_ALL.equalsIgnoreCase(wanted) || wanted.equalsIgnoreCase(value);
    }

    @Override
    public void showSales(List<Sale.Data.Sales> salesDetails) {
        DialogFactory.dismissProgressDialog();
        // The cache is replaced, not appended to; a null list leaves it empty. The current filters
        // are then applied.
        allSales.clear();
        if (salesDetails != null) {
            allSales.addAll(salesDetails);
        }
        showFiltered();
    }

    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Refiltering after an error redraws any cached sales. If none were loaded yet, the empty
        // text shows.
        showFiltered();
    }

    @Override
    public void showError(String message) {
        // Errors take the same path as messages: dismiss the dialog, show a toast, refilter.
        showMessage(message);
    }

    // The list asks only for the sales; the payment callbacks belong to the detail screen.

    @Override
    public void showMember(MemberModel memberModel) {
    }

    @Override
    public void showCalculation(JsonObject jsonObject) {
    }

    @Override
    public void showSubmitResult(JsonObject jsonObject) {
    }

    @Override
    public void showTransactionResult(JsonObject jsonObject) {
    }

    @Override
    public void showRequestSuccess(JsonObject jsonObject) {
    }

    @Override
    public void showPaymentResult(JsonObject jsonObject, String status) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up starts MainActivity and finishes this screen instead of using the default up
            // handling.
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }
}
