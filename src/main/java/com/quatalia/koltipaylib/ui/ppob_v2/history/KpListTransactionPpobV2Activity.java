/*
 * Shows a paged list of transactions fetched through DashboardPresenter and opens a detail screen
 * for a chosen entry. onCreate attaches the activity as the presenter's view and requests page 1.
 * The presenter answers through the KpPpobPlnStatusView callbacks, which close the loading dialog
 * and then either append the page to the list or show an alert. Scrolling to the last fully
 * visible row asks for the next page while currentPage is below totalPage. Tapping an entry
 * reaches fetchTransactions through the adapter's listener, and onDetailLoaded starts the detail
 * activity when the answer carries an order id. The filter sheet records a type and a date range
 * and shows that range in the header.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.BottomSheetTransactionNewFilter;
import com.quatalia.koltipaylib.util.DateUtil;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import java.util.List;
import java.util.Objects;

public class KpListTransactionPpobV2Activity extends KpBaseActivity
        implements KpPpobPlnStatusView {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tvDateRange)
    TextView tvDateRange;
    @BindView(R2.id.icNoHistory)
    ImageView icNoHistory;

    KpListTransactionPpobV2Adapter adapter;
    DashboardPresenter presenter;

    /**
     * Null until the first non-empty page arrives; after that it holds every loaded page in
     * arrival order and is the same list handed to the adapter.
     */
    List<ListTransactionPpobModel.TransactionPage.TransactionItem> transactions;
    /**
     * These three are set only by the filter sheet and are passed back into it when it reopens, so
     * it starts from the last choice; the dates are read as yyyy-MM-dd.
     */
    String filterType;
    String startDate;
    String endDate;

    /**
     * loadingMore stops a second next-page request while one is in flight. It is reset when a page
     * response or an error arrives. Paging starts at 1 of 1, so scrolling requests nothing before the
     * first response.
     */
    boolean filterChanged = false;
    boolean loadingMore = false;
    int currentPage = 1;
    int totalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is filled by this injection, so it must run before attachView below
        // or that call would hit a null field.
        getComponent().injectKpListTransactionPpobV2Activity(this);
        setContentView(R.layout.activity_kp_list_transaction_ppob_v2);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // layout set there.
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KpListTransactionPpobV2Adapter(this);
        // The adapter calls back with type, start date, end date and status for the tapped entry;
        // those four values go straight to fetchTransactions.
        adapter.setListener(this::fetchTransactions);
        recyclerView.setAdapter(adapter);

        // Setup pagination scroll listener
        setupScrollListener();

        // Initial data load with page 1
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        // The dialog opened just above stays up until onTransactionsLoaded, onTransactionsError or
        // onRequestError dismisses it.
        presenter.getTransactions(currentPage);

        // getSupportActionBar() returns null when the theme has no action bar, and hide() then
        // throws; the catch still sets the status bar, so it is white with dark icons either way.
        try {
            setStatusBar(Color.WHITE, "dark");
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            setStatusBar(Color.WHITE, "dark");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        // Finishes on the home button but still lets the superclass handle the same item.
        if (i == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel model) {
        KpDialogFactory.dismissCurrent();
        icNoHistory.setVisibility(View.GONE);

        // Only a non-null, non-empty page updates the paging state and the list. Otherwise
        // currentPage and totalPage keep their values, loadingMore is cleared and an alert is shown.
        if(model.getData() != null && (model.getData().getTransaction() != null && model.getData().getTransaction().size() > 0)) {
            icNoHistory.setVisibility(View.GONE);
            // The server's own page numbers are trusted: a reply of page 2 with totalPage 3 lets
            // one more scroll request page 3, and a reply with page equal to totalPage stops
            // paging.
            this.currentPage = model.getData().getPage();
            this.totalPage = model.getData().getTotalPage();
            if (transactions != null && !transactions.isEmpty()) {
                transactions.addAll(model.getData().getTransaction());
            } else {
                // On the first page the field takes the returned list itself, and later pages are
                // appended to that same list.
                transactions = model.getData().getTransaction();
            }
            adapter.setItems(transactions);
            loadingMore = false;
        } else {
            loadingMore = false;
            KpDialogFactory.showAlertDialog(
                    this,
                    getResources().getString(R.string.alert_title),
                    getResources().getString(R.string.no_transaction_data),
                    null
            ).show();
        }
    }

    @Override
    public void onTransactionsError(String message) {
        // On either error the loading dialog closes and an alert is shown. The paging state is
        // left as it was, except that loadingMore is cleared.
        loadingMore = false;
        icNoHistory.setVisibility(View.GONE);
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.alert_title),
                getResources().getString(R.string.no_transaction_data),
                null).show();
    }

    @Override
    public void onRequestError(String message, int errorCode) {
        loadingMore = false;
        icNoHistory.setVisibility(View.GONE);
        KpDialogFactory.dismissCurrent();
        KpDialogFactory.showAlertDialog(this,
                getResources().getString(R.string.alert_title),
                getResources().getString(R.string.request_failed),
                null).show();
    }

    @OnClick(R2.id.ivFilter)
    void showFilter() {
        BottomSheetTransactionNewFilter bottomSheetTransactionFilter;
        // Seeds the sheet with the current filter values, which are all null before the first
        // filter choice.
        bottomSheetTransactionFilter = BottomSheetTransactionNewFilter.newInstance(filterType, startDate, endDate);

        bottomSheetTransactionFilter.setFilterListener(
                new BottomSheetTransactionNewFilter.FilterUpdateListener() {

                    @Override
                    public void onFilterUpdated(String type, String from, String to) {
                        filterType = type;
                        startDate = from;
                        endDate = to;

                        // Both ends are turned from yyyy-MM-dd into day, short month name and
                        // two-digit year, joined by " - ".
                        tvDateRange.setText(DateUtil.reformatDate("yyyy-MM-dd", "dd MMM yy", startDate)
                                + " - " + DateUtil.reformatDate("yyyy-MM-dd", "dd MMM yy", endDate));

                        switch (filterType) {
                            case "custom":
                                break;
                            case "weekly":
                                break;
                            case "monthly":
                                break;
                        }

                        // Choosing a filter here sends no request; it only records the choice,
                        // sets this flag and clears the visible list.
                        filterChanged = true;

                        if(transactions != null) {
                            // Runs only once some page has been stored, and empties what the
                            // adapter shows.
                            adapter.setItems(null);
                        }
                    }
                }
        );

        bottomSheetTransactionFilter.show(getSupportFragmentManager(), "");
    }

    private void fetchTransactions(String filterType, String startDate, String endDate, String status) {
        // Entries with no end date, or with a status of "-", open nothing: no dialog is shown and
        // no detail request is made.
        if(endDate == null || Objects.equals(status, "-")) return;
        KpDialogFactory.showLoading(this, getResources().getString(R.string.loading));
        presenter.getTransactionDetail(filterType, startDate, endDate, status);
    }

    @Override
    public void onDetailLoaded(BaseHistoryDetailModel model) {
        KpDialogFactory.dismissCurrent();
        // The detail screen opens only when the reply has a parent status code and a non-empty
        // parent order id; any other reply gets the detail-unavailable alert.
        if(model.getCodeTransactionStatusParent() != null && model.getOrderIdParent() != null
                && !model.getOrderIdParent().isEmpty()) {
            Intent intent = new Intent(KpListTransactionPpobV2Activity.this, KpDetailTransactionV2PpobActivity.class);
            intent.putExtra("ppobDetail", model);
            startActivity(intent);
        } else {
            KpDialogFactory.showAlertDialog(this,
                    getResources().getString(R.string.alert_title),
                    getResources().getString(R.string.transaction_detail_unavailable),
                    null).show();
        }
    }

    @OnClick(R2.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Carries no extras, because the activity reads none and loads page 1 by itself.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, KpListTransactionPpobV2Activity.class);
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // The loadingMore check keeps one request in flight. transactions cannot be null
                // past this test, because totalPage rises above currentPage only after a non-empty
                // page has been stored.
                if (!loadingMore && currentPage < totalPage) {
                    // The request fires when the last stored row is fully on screen: with 20 items
                    // that is position 19, which asks for page currentPage + 1.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == transactions.size() - 1) {
                        // Load next page
                        int nextPage = currentPage + 1;
                        loadingMore = true;
                        KpDialogFactory.showLoading(KpListTransactionPpobV2Activity.this, getResources().getString(R.string.loading));
                        presenter.getTransactions(nextPage);
                    }
                }
            }
        });
    }
}
