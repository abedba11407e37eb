/*
 * Lists locally stored payments so the user can filter them by status, search them, tick rows and
 * submit the ticked rows as one batch keyed by a code generated in onCreate. Every list reload
 * goes through presenter.loadPayments with the WHERE clause that buildFilterQuery builds from
 * statusFilterId, searchClause and isStatusFiltered. Results come back through the DormeZaView
 * callbacks, which update the list, the totals bar and the select-all label. Ticks are stored in
 * the PurchaseSelect column, which onCreate clears for every row. Rows not yet synced are pushed
 * through BackgroundManager as "online" transaction payloads.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import billing.BackgroundManager;

import dormeza.DormeZaPresenter;
import dormeza.DormeZaView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentFilterAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.adapter.KpPaymentListAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;
import com.quatalia.koltipaylib.util.KpCodeGenerator;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.quatalia.koltipaylib.util.KpUtils;

import io.gsonfire.builders.JsonObjectBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the filter, search and selection state for one batch screen, takes presenter results as a
 * DormeZaView and reloads on pull-to-refresh.
 */
@SuppressLint({"NonConstantResourceId"})
public class KpPaymentListActivity extends KpBaseActivity implements DormeZaView, SwipeRefreshLayout.OnRefreshListener {
    // Registered in the constructor because AndroidX needs result launchers registered before the
    // activity starts; it is used only for the detail screen, and any return from it rebuilds the
    // filter list.
    private final ActivityResultLauncher<Intent> resultLauncher;
    @BindView(5041)
    Button btn_submit;
    @BindView(5068)
    CheckBox cb_all;
    @BindView(5809)
    LinearLayout ll_warning_offline;
    @BindView(6212)
    RelativeLayout rl_bottom_amount;
    @BindView(6259)
    RecyclerView rv_filter;
    @BindView(6263)
    RecyclerView rv_pay;
    @BindView(6418)
    SwipeRefreshLayout swipeLayout;
    @BindView(6781)
    TextView tv_add;
    @BindView(6812)
    TextView tv_empty;
    @BindView(6817)
    TextView tv_ignore;
    @BindView(6820)
    TextView tv_info_offline;
    @BindView(6826)
    TextView tv_lbl_amount;
    @BindView(6928)
    TextView tv_val_amount;
    // Reused for both the detail launch and the confirmation launch; each use replaces the
    // previous Intent.
    private Intent pendingIntent;
    private KpRepository appComponent;
    private KpPaymentListAdapter paymentAdapter;
    private KpPaymentFilterAdapter filterAdapter;
    private SearchView searchView;
    // True when the chosen status id is above 0; the search clause is then dropped, select-all and
    // the amount bar are hidden, and the value goes to loadPayments and to the detail screen as
    // "isBulky".
    private boolean isStatusFiltered = false;
    // Set by the ignore link and read once by showDormeZa, which clears it when it proceeds.
    private boolean isPartialPending = false;
    private boolean isInitialLoad = true;
    // Starts as a single space, so the first query carries no search condition until text is
    // typed.
    private String searchClause = " ";
    private int statusFilterId;
    // Generated once per onCreate, so a recreate starts a new batch code; it tags every selection
    // update and the submit call.
    private String bulkyUid;
    // Number of rows in the last non-empty list shown; it is the first number in the select-all
    // label.
    private int totalCount;
    // Adjusted locally on each tick, then overwritten by the database count in updateTotals.
    private int selectedCount;

    @Inject
    DormeZaPresenter presenter;

    public KpPaymentListActivity() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    }

    // IFNULL makes the query return "0" rather than null, so parseInt gets a number; for "3" the
    // method returns 3, and for "0" it returns 0. Only rows that are ticked and still have Sync
    // '0' are counted.
    private int countUnsyncedPayments() {
        String count = KpDbHelper.getInstance().queryFirstString("select IFNULL(count(id),'0') from ktv_lib_payment where Sync = '0' and PurchaseSelect = '1'");
        if (Integer.parseInt(count) > 0) {
            return Integer.parseInt(count);
        }
        return 0;
    }

    // With statusFilterId 0 and searchClause " and x1.searchText like '%ab%'", the result is "
    // WHERE x1.PaymentStatusID = '0'  and x1.searchText like '%ab%' ". With id 2 and
    // isStatusFiltered true it is " WHERE x1.PaymentStatusID = '2'  ", and the search text is
    // ignored.
    private String buildFilterQuery() {
        String filter = " WHERE x1.PaymentStatusID = '" + statusFilterId + "' " + searchClause + " ";
        if (isStatusFiltered) {
            filter = " WHERE x1.PaymentStatusID = '" + statusFilterId + "'  ";
        }
        return filter;
    }

    // Quotes are doubled and semicolons written as char(59) so the value stays
    // a single string literal inside a batch of statements
    private static String sqlLiteral(String value) {
        // "O'Neil" becomes 'O''Neil', and "a;b" becomes 'a'||char(59)||'b', which SQL joins back
        // into a;b.
        return "'" + value.replace("'", "''").replace(";", "'||char(59)||'") + "'";
    }

    // Does nothing until at least one row is ticked; it sends the batch code and an empty second
    // argument to the presenter.
    private void onSubmitClicked(View v) {
        if (selectedCount > 0) {
            presenter.saveDormeZa(bulkyUid, "");
        }
    }

    // Only arms the flag and hides the warning. The user must submit again, and showDormeZa
    // then goes on despite unsynced rows.
    private void onIgnoreClicked(View v) {
        isPartialPending = true;
        ll_warning_offline.setVisibility(View.GONE);
    }

    // Writes 1 or 0 into every row's selection for this batch through the presenter; the same path
    // runs when the box is checked from code, because setChecked fires this listener.
    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            presenter.updateAllPurchaseSelect(1, bulkyUid);
        } else {
            presenter.updateAllPurchaseSelect(0, bulkyUid);
        }
    }

    // The "all" highlight is cleared first, and an item with a null id is then ignored. Id 0 shows
    // select-all and keeps the search clause. An id above 0, for example 2, hides select-all and
    // the amount bar, sets isStatusFiltered and drops the search. Either way the list is reloaded
    // with the new clause.
    private void onStatusFilterSelected(int position, KpPaymentStatusItem item) {
        filterAdapter.setAllSelected(false);
        if (item.getPaymentStatusId() != null) {
            statusFilterId = item.getPaymentStatusId();
            cb_all.setVisibility(View.VISIBLE);
            isStatusFiltered = false;

            if (item.getPaymentStatusId() > 0) {
                cb_all.setVisibility(View.GONE);
                rl_bottom_amount.setVisibility(View.GONE);
                isStatusFiltered = true;
            }
            presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
        }
    }

    // Ticks made while a swipe refresh is running are dropped; they are neither counted nor
    // written. Otherwise the count moves by one and the row's PurchaseSelect is set to 1 or 0
    // under this batch code.
    private void onPaymentCheckChanged(int position, KpEPayment item, boolean isChecked) {
        if (!swipeLayout.isRefreshing()) {
            if (isChecked) {
                selectedCount++;
                presenter.updatePurchaseSelect(item.getUid(), 1, bulkyUid);
            } else {
                selectedCount--;
                presenter.updatePurchaseSelect(item.getUid(), 0, bulkyUid);
            }
        }
    }

    // The detail screen gets the row uid twice when Sync equals "Bulky" in any letter case.
    // Otherwise uidBulky is the row uid only when PaymentExpired is non-null, and "" when it is
    // null. Ignored during a refresh.
    private void openPaymentDetail(int position, KpEPayment item) {
        if (!swipeLayout.isRefreshing()) {
            String uid = "";
            if (item.getPaymentExpired() != null) {
                uid = item.getUid();
            }
            String uidBulky = item.getSync().equalsIgnoreCase("Bulky") ? item.getUid() : uid;
            pendingIntent = KpPaymentListDetailActivity.newIntent(this);
            pendingIntent.putExtra("isBulky", isStatusFiltered);
            pendingIntent.putExtra("uid", item.getUid());
            pendingIntent.putExtra("uidBulky", uidBulky);
            resultLauncher.launch(pendingIntent);
        }
    }

    // The loading dialog is opened first and is closed here only when the device is offline or an
    // exception occurs. A status other than "0" hands the PaymentExpired value to the presenter.
    // Status "0" builds a one-item transaction marked "Not yet paid" and hands it to
    // BackgroundManager.updateData.
    private void submitOnlinePayment(int position, KpEPayment item) {
        KpDialogFactory.showLoading(this, getResources().getString(R.string.D2));
        try {
            if (KpUtils.isNetworkConnected(this)) {
                initOnlineClient();
                if (!item.getPaymentStatusId().equalsIgnoreCase("0")) {
                    presenter.submitDormeZa(item.getPaymentExpired());
                } else {
                    JsonArray dataTransaction = new JsonArray();
                    String idPayment = item.getUid();
                    String statusId = item.getPaymentStatusId();
                    String statusName = item.getPaymentStatusName();
                    // String.valueOf on a null status puts the text "null" into the payload.
                    dataTransaction.add(
                            new JsonObjectBuilder()
                                    .set("PaymentMethodID", "0")
                                    .set("PaymentMethodName", "Not yet paid")
                                    .set("PaymentStatusID", String.valueOf(statusId))
                                    .set("PaymentStatusName", statusName)
                                    .set("uid", idPayment)
                                    .build()
                    );
                    JsonObject params = new JsonObjectBuilder()
                            .set("action", "online")
                            .set("Transaction", dataTransaction)
                            .build();

                    BackgroundManager.init(AlreDexApp.getApplication());
                    BackgroundManager.getInstance().updateData(params);
                }
            } else {
                KpDialogFactory.dismissCurrent();
                Toast.makeText(this, getString(R.string.S4), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            KpDialogFactory.dismissCurrent();
            e.printStackTrace();
        }
    }

    // Initialises BackgroundManager with the application and queues an empty anonymous task before
    // any data is pushed.
    private void initOnlineClient() {
        BackgroundManager.init(AlreDexApp.getApplication());
        BackgroundManager.getInstance()
                .addTask(new BackgroundManager.BackgroundTask() {
                });
    }

    // The sum covers every row with PurchaseSelect '1', whatever its uidBulky; since onCreate
    // clears that column for all rows, only this screen's ticks count.
    @SuppressLint({"DefaultLocale"})
    private void reloadSelectedPayments() {
        updateTotals(KpEPayment.sumPaymentTotalsAdjusted(" where PurchaseSelect = '1' "));
    }

    // A null status list leaves the filter view and filterAdapter untouched. A later call replaces
    // the adapter and highlights "all" again, but statusFilterId keeps its last value.
    private void setupFilterList() {
        try {
            List<KpPaymentStatusItem> statusFilters = KpEPaymentReference.loadPaymentStatusItems();
            if (statusFilters != null) {
                LinearLayoutManager layoutFilter = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                rv_filter.setLayoutManager(layoutFilter);
                filterAdapter = new KpPaymentFilterAdapter();
                rv_filter.setAdapter(filterAdapter);
                filterAdapter.setItems(statusFilters);
                filterAdapter.setAllSelected(true);
                filterAdapter.setOnStatusClickListener(this::onStatusFilterSelected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Counters are reset before the adapter is wired, and the first load runs with status 0 and no
    // search condition.
    private void setupPaymentList() {
        totalCount = 0;
        selectedCount = 0;
        LinearLayoutManager layoutPayment = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        paymentAdapter = new KpPaymentListAdapter(this);
        rv_pay.setLayoutManager(layoutPayment);
        rv_pay.setAdapter(paymentAdapter);
        paymentAdapter.setOnCheckedListener(this::onPaymentCheckChanged);
        paymentAdapter.setOnClickListener(this::openPaymentDetail);
        paymentAdapter.setOnMenuItemListener(this::submitOnlinePayment);
        presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
    }

    // A null value is ignored. Each call posts its own delayed runnable, and each runnable reads
    // searchClause only when it runs, so it uses the latest text.
    private void onSearchTextChanged(String newText) {
        if (newText == null) {
            return;
        }
        // Quotes are doubled so the text stays inside the SQL string literal
        searchClause = " and x1.searchText like '%" + newText.replace("'", "''") + "%'";
        // Reload after a short delay so typing does not trigger a query per key
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Takes focus off the search field before the list reloads.
                searchView.clearFocus();
                presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
            }
        }, 1000L);
    }

    @Override
    public void onSubmitSuccess(JsonObject data) {
        try {
            StringBuilder query = new StringBuilder();
            if (data != null) {
                query.append(
                        " update ktv_lib_payment_bulky set PaymentStatusID = " +
                                sqlLiteral(data.get("PaymentStatusID").getAsString()) +
                                ", Sync = '1'  WHERE uid = " +
                                sqlLiteral(data.get("uid").getAsString()) +
                                ";"
                );
                query.append(
                        " update ktv_lib_payment set Sync = '1'  WHERE uidBulky = " +
                                sqlLiteral(data.get("uid").getAsString()) +
                                ";"
                );
                if (query.length() > 0) {
                    KpDbHelper.getInstance().executeSqlInTransaction(query.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        KpDialogFactory.dismissCurrent();
        presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void showEmptyPayments() {
        try {
            paymentAdapter.clear();
            paymentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rv_pay.setVisibility(View.INVISIBLE);
        tv_empty.setVisibility(View.VISIBLE);
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    // Expects the keys "TotalPaid" and "countId". The bar is hidden first and shown again only for
    // a count above 0; an empty amount becomes 0 before BigDecimal parsing. With totalCount 5 and
    // countId "2", the label reads C2 text followed by " 5 / 2". A missing key or a non-numeric
    // count ends the method in the catch, so the bar stays hidden.
    public void updateTotals(HashMap totals) {
        try {
            String totalAmount = totals.get("TotalPaid").toString();
            String totalItem = totals.get("countId").toString();
            rl_bottom_amount.setVisibility(View.GONE);
            if (Integer.parseInt(totalItem) > 0) {
                rl_bottom_amount.setVisibility(View.VISIBLE);
                String totalItemDecorated = String.format("%s %s", totalItem, getString(R.string.U1));
                tv_add.setText(totalItemDecorated);
                String valAmount = String.format(
                        "Rp. %s",
                        KpUtils.formatDecimal(
                                new BigDecimal(KpUtils.emptyToZero(totalAmount))
                        )
                );
                tv_val_amount.setText(valAmount);
            }
            selectedCount = Integer.parseInt(totalItem);
            cb_all.setText(
                    String.format(
                            "%s %s",
                            getString(R.string.C2),
                            String.format(
                                    " %d / %d",
                                    totalCount,
                                    selectedCount
                            )
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void showPaymentSelection(HashMap totals) {
        updateTotals(totals);
        presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
    }

    @Override
    public void showStatusError(String message) {
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showCancelError(String message) {
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showChargeError(String message) {
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String error, int requestCode) {
        try {
            KpDialogFactory.dismissCurrent();
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showDormeZa(KpEPaymentBulky response) {
        KpDialogFactory.dismissCurrent();
        int getTotal = countUnsyncedPayments();
        if (getTotal > 0) {
            if (isPartialPending) {
                isPartialPending = false;
                pendingIntent = KpPaymentConfirmationActivity.createIntent(this);
                pendingIntent.putExtra("isPartial", true);
                pendingIntent.putExtra("uidBulky", bulkyUid);
                pendingIntent.putExtra("uidPayment", "");
                startActivity(pendingIntent);
            } else {
                ll_warning_offline.setVisibility(View.VISIBLE);
                tv_info_offline.setText(String.format(getString(R.string.J2), getTotal));
            }
        } else {
            pendingIntent = KpPaymentConfirmationActivity.createIntent(this);
            pendingIntent.putExtra("isPartial", true);
            pendingIntent.putExtra("uidBulky", bulkyUid);
            pendingIntent.putExtra("uidPayment", "");
            startActivity(pendingIntent);
        }
    }

    @Override
    public void showBankAccountError(String message) {

    }

    @Override
    public void showSubmitError(String error) {
        KpDialogFactory.dismissCurrent();
    }

    @Override
    public void showBankAccount(JsonObject result) {

    }

    @Override
    public void showLoadError(String error) {
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        reloadSelectedPayments();
    }

    @Override
    public void onChargeSuccess(JsonObject data) {

    }

    @Override
    public void onCancelSuccess(JsonObject data) {
        KpDialogFactory.dismissCurrent();
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().injectKpPaymentListActivity(this);
        setContentView(R.layout.T);
        presenter.attachView(this);
        ButterKnife.bind(this);
        setupToolbar(getResources().getString(R.string.F2));
        appComponent = AlreDexApp.getAppComponent().getComponent();
        swipeLayout.setOnRefreshListener(this);
        statusFilterId = 0;
        bulkyUid = KpCodeGenerator.generateDefaultCode();
        try {
            KpDbHelper.getInstance().executeSqlInTransaction(" update ktv_lib_payment set PurchaseSelect = '0';");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KpDialogFactory.showLoading(this, getResources().getString(R.string.P0));
        btn_submit.setOnClickListener(this::onSubmitClicked);
        tv_ignore.setOnClickListener(this::onIgnoreClicked);
        cb_all.setOnCheckedChangeListener(this::onSelectAllChanged);
        setupFilterList();
        setupPaymentList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.a, menu);
        MenuItem searchItem = menu.findItem(R.id.l);
        MenuItem refreshItem = menu.findItem(R.id.k);
        refreshItem.setVisible(false);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onSearchTextChanged(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                onSearchTextChanged(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.n) {
            KpDialogFactory.showLoading(this, getResources().getString(R.string.E2));
            if (KpUtils.isNetworkConnected(this)) {
                initOnlineClient();
                List<KpEPayment> getAllPayment = KpEPayment.findAllWhere(" where Sync = '0';", false);
                try {
                    if (getAllPayment.size() > 0) {
                        JsonArray dataTransaction = new JsonArray();
                        BackgroundManager.init(AlreDexApp.getApplication());
                        for (KpEPayment item1 : getAllPayment) {
                            String idPayment = item1.getUid();
                            String statusId = item1.getPaymentStatusId();
                            String statusName = item1.getPaymentStatusName();
                            dataTransaction.add(
                                    new JsonObjectBuilder()
                                            .set("PaymentMethodID", "0")
                                            .set("PaymentMethodName", "Not yet paid")
                                            .set("PaymentStatusID", String.valueOf(statusId))
                                            .set("PaymentStatusName", statusName)
                                            .set("uid", idPayment)
                                            .build()
                            );
                        }
                        JsonObject params = new JsonObjectBuilder()
                                .set("action", "online")
                                .set("Transaction", dataTransaction)
                                .build();

                        BackgroundManager.getInstance().updateData(params);
                    } else {
                        presenter.loadPaymentStatus("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                KpDialogFactory.dismissCurrent();
                Toast.makeText(this, getString(R.string.S4), Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        recreate();
        super.onRestart();
    }

    @Override
    public void showPaymentStatus(JsonObject result) {
        KpDialogFactory.dismissCurrent();
        try {
            StringBuilder query = new StringBuilder();
            JsonArray data = result.get("data").getAsJsonArray();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    JsonObject bulky = data.get(i).getAsJsonObject();
                    // Gson returns null for an absent key, so each missing field becomes ""
                    // instead of throwing.
                    String uid = bulky.get("uid") != null ? bulky.get("uid").getAsString() : "";
                    String statusId = bulky.get("PaymentStatusID") != null ? bulky.get("PaymentStatusID").getAsString() : "";
                    String statusName = bulky.get("PaymentStatusName") != null ? bulky.get("PaymentStatusName").getAsString() : "";
                    String methodId = bulky.get("PaymentMethodID") != null ? bulky.get("PaymentMethodID").getAsString() : "";
                    try {
                        JsonArray transaction = bulky.get("PaymentDetail").getAsJsonArray();
                        if (transaction.size() > 0) {
                            JsonArray dataTransaction = new JsonArray();
                            for (int a = 0; a < transaction.size(); a++) {
                                JsonObject transactionItem = transaction.get(a).getAsJsonObject();
                                String idPayment = transactionItem.get("uid") != null ? transactionItem.get("uid").getAsString() : "";
                                String statusId1 = transactionItem.get("PaymentStatusID") != null ? transactionItem.get("PaymentStatusID").getAsString() : "";
                                String statusName1 = transactionItem.get("PaymentStatusName") != null ? transactionItem.get("PaymentStatusName").getAsString() : "";
                                dataTransaction.add(
                                        new JsonObjectBuilder()
                                                .set("PaymentMethodID", methodId)
                                                .set("PaymentStatusID", String.valueOf(statusId1))
                                                .set("PaymentStatusName", statusName1)
                                                .set("uid", idPayment)
                                                .build()
                                );
                            }

                            JsonObject params = new JsonObjectBuilder()
                                    .set("action", "online")
                                    .set("Transaction", dataTransaction)
                                    .build();

                            BackgroundManager.init(AlreDexApp.getApplication());
                            BackgroundManager.getInstance().updateData(params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    query.append(
                            " update ktv_lib_payment_bulky set PaymentStatusID = " + sqlLiteral(statusId) + ",PaymentStatusName = " + sqlLiteral(statusName) + "  where uid = " + sqlLiteral(uid) + ";"
                    );
                }
                if (query.length() > 0) {
                    KpDbHelper.getInstance().executeSqlInTransaction(query.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void showPayments(List<KpEPayment> items) {
        try {
            totalCount = 0;
            if (items.size() > 0) {
                rv_pay.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);
                totalCount = items.size();
                paymentAdapter.clear();
                paymentAdapter.addAll(items);
                paymentAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        reloadSelectedPayments();
        if (filterAdapter != null) {
            filterAdapter.notifyDataSetChanged();
        }
        KpDialogFactory.dismissCurrent();
    }

    // Builds the Intent that opens this screen; no extras are read.
    public static Intent createIntent(Context context) {
        return new Intent(context, KpPaymentListActivity.class);
    }

    // The result itself is ignored; any return from the detail screen only rebuilds the filter
    // chips and does not reload the payments.
    private void onActivityResult(ActivityResult result) {
        setupFilterList();
    }

    @Override
    public void onRefresh() {
        presenter.loadPayments(buildFilterQuery(), isStatusFiltered);
    }
}
