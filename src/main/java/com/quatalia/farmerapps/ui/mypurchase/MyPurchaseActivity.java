/*
 * Shows a paged list of purchase transactions for one month and one status filter, and reloads it
 * when the filter, the month or a swipe-refresh changes. onCreate reads the starting status and
 * date, then calls loadFirstPage, which asks the presenter for a page. The presenter answers
 * through onTransactionsResult, and a SUCCESS result goes to showTransactions, which builds a new
 * adapter and scroll listener for page 1 or appends rows for later pages. The fields page,
 * loadingMore and hasMorePages are shared by these methods to drive paging, and cancelNextPage
 * rolls them back when a page fails.
 */
package com.quatalia.farmerapps.ui.mypurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.financialrecord.FinancialCalendarUtil;
import com.quatalia.farmerapps.ui.financialrecord.adapter.FinancialCalendarListAdapter;
import com.quatalia.farmerapps.util.BuyItemUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.dialog.MonthYearPickerBottomSheetDialog;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import com.quatalia.farmerapps.data.model.base.ApiResource;

import certificate.AnalyticsTracker;
import scroll.EndlessScrollListener;
import scroll.CenteringSmoothScroller;

import java.util.Calendar;
import java.util.List;

public class MyPurchaseActivity extends BaseActivity implements MyPurchaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;
    @BindView(R.id.layoutLoading)
    View layoutLoading;
    @BindView(R.id.tvChangePeriod)
    TextView tvChangePeriod;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.layoutFilter)
    View layoutFilter;
    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;
    @BindView(R.id.layoutNoData)
    View layoutNoData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    AnalyticsTracker navigator;
    MyPurchasePresenter presenter;

    private EndlessScrollListener scrollListener;
    /**
     * Set by each successful result; the scroll listener reads it to decide whether another page
     * is requested.
     */
    private boolean hasMorePages = true;
    int pageSize = 10;
    int page = 1;
    /**
     * Replaced in onCreate by the intent's status extra before any load or filter setup reads it.
     */
    String statusFilter = "ALL";
    Calendar calendar = Calendar.getInstance();
    /**
     * Formatted as "yyyy-MM-dd HH:mm:ss" and sent with every page request.
     */
    String startDate;
    /**
     * True from the moment a next page is requested until its rows are appended or the request
     * fails, so scrolling cannot fire a second request for the same page.
     */
    boolean loadingMore = false;

    FinancialCalendarListAdapter transactionAdapter;
    FilterCountAdapter filterAdapter;

    /**
     * Builds the horizontal filter row with counts hidden and marks statusFilter as selected. The
     * smooth scroll starts after the adapter is set, so the layout manager has items to scroll to
     * and can center the selected filter.
     */
    private void setupFilterList() {
        layoutFilterLoading.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.VISIBLE);

        List<FilterCount> filters = BuyItemUtil.getOrderFilterCounts(this);
        LinearLayoutManager orderFilterLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvFilter.setLayoutManager(orderFilterLayoutManager);
        filterAdapter = new FilterCountAdapter();
        filterAdapter.setFilterCounts(filters);
        filterAdapter.setShowCount(false);
        filterAdapter.selectByFilterId(statusFilter);
        filterAdapter.setOnFilterSelectedListener(selectedFilter -> onFilterSelected(selectedFilter));
        RecyclerView.SmoothScroller smoothScroller = new CenteringSmoothScroller(this);
        smoothScroller.setTargetPosition(filterAdapter.getSelectedPosition());
        rvFilter.setAdapter(filterAdapter);
        orderFilterLayoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * The status extra becomes the initial filter in onCreate.
     */
    public static Intent newIntent(Context context, String status) {
        Intent intent = new Intent(context, MyPurchaseActivity.class);
        intent.putExtra("status", status);
        return intent;
    }

    private void showTransactionList() {
        rvTransaction.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
    }

    private void onRefresh() {
        // The swipe spinner is stopped right away because showLoading shows its own loading
        // layout.
        swipeRefreshLayout.setRefreshing(false);
        loadFirstPage();
    }

    private void onFilterSelected(FilterCount selectedFilter) {
        statusFilter = selectedFilter.getId();
        loadFirstPage();
    }

    private void showLoading() {
        rvTransaction.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
    }

    /**
     * Resets paging so that the reply counts as page 1, and showTransactions then rebuilds the
     * adapter instead of appending.
     */
    private void loadFirstPage() {
        hasMorePages = true;
        page = 1;
        loadingMore = false;
        showLoading();

        presenter.loadFinancialCalendar(statusFilter, startDate, pageSize, page);
    }

    private void loadNextPage(int currentPage) {
        // The page number comes from this activity's counter, and the footer added here is removed
        // once the page arrives or fails.
        page++;
        loadingMore = true;
        transactionAdapter.addLoading();
        presenter.loadFinancialCalendar(statusFilter, startDate, pageSize, page);
    }

    public void showTransactions(List<FinancialCalendarListResponse> transactions) {
        // With pageSize 10, a reply of 10 rows keeps paging on, while 7 rows or an empty list turn
        // it off.
        hasMorePages = !transactions.isEmpty() && transactions.size() >= pageSize;

        if (page <= 1) {
            showTransactionList();
            // The old listener is removed so it cannot request pages for a list that has been
            // replaced.
            if (scrollListener != null) {
                rvTransaction.removeOnScrollListener(scrollListener);
            }

            // With no rows the adapter is cleared and the method returns before a scroll listener
            // is attached, so nothing can ask for page 2.
            if (transactions.isEmpty()) {
                rvTransaction.setAdapter(null);
                layoutNoData.setVisibility(View.VISIBLE);
                return;
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvTransaction.setLayoutManager(layoutManager);
            transactionAdapter = new FinancialCalendarListAdapter();
            transactionAdapter.setUseCircleImage(true);
            transactionAdapter.setItems(transactions);
            transactionAdapter.setOnItemClickListener(transaction -> onTransactionClicked(transaction));
            // Seeded with pageSize and the current page. onLoadMore requests a page only while
            // more pages exist and no page is already loading.
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (hasMorePages) {
                        //LOAD NEXT PAGE IF NOT LOADING NEXT
                        if (!loadingMore) {
                            loadNextPage(page);
                        }
                    }
                }
            };
            rvTransaction.addOnScrollListener(scrollListener);
            rvTransaction.setAdapter(transactionAdapter);
        } else {
            // Posted to the view so the footer removal and the append run outside the current
            // scroll or layout pass.
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    loadingMore = false;
                    transactionAdapter.removeLoading();
                    transactionAdapter.addItems(transactions);
                    transactionAdapter.notifyDataSetChanged();
                }
            });
        }

        // When a later page comes back short, for example 4 rows on page 3, an end marker is
        // added. It is posted after the append runnable, so it lands below the new rows.
        if (!hasMorePages && page > 1) {
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    transactionAdapter.addLastData();
                }
            });
        }
    }


    /**
     * Does something only when a next page was in flight: it undoes page++ and removes the footer,
     * so the next scroll asks for the same page again.
     */
    private void cancelNextPage() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            transactionAdapter.removeLoading();
        }
    }

    private void onTransactionClicked(FinancialCalendarListResponse transaction) {
        FinancialCalendarUtil.openTransactionDetail(this, transaction, false);
    }

    @Override
    public void onTransactionsResult(ApiResource<List<FinancialCalendarListResponse>> resource) {
        // ERROR and EXCEPTION both roll back a pending page and show the list again. ERROR shows
        // the resource message in a toast, and EXCEPTION passes the resource to MessageUtil.
        switch (resource.getStatus()) {
            case SUCCESS:
                showTransactions(resource.getData());
                break;
            case ERROR:
                cancelNextPage();
                showTransactionList();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                cancelNextPage();
                showTransactionList();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    @OnClick(R.id.tvChangePeriod)
    void changePeriod() {
        // The picker opens on the month and year currently held in calendar.
        MonthYearPickerBottomSheetDialog fragment = MonthYearPickerBottomSheetDialog.newInstance(getString(R.string.transaction_period), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        fragment.setMonthYearListener(new MonthYearPickerBottomSheetDialog.OnMonthYearPickedListener() {
            @Override
            public void onMonthYearPicked(int year, int month) {
                // Only year, month and day are set, so startDate becomes the first day of the
                // picked month with the time of day left unchanged.
                calendar.set(year, month, 1);
                startDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());
                tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));
                loadFirstPage();
            }
        });
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        // Injection runs before attachView, because the presenter must exist before it is used.
        getActivityComponent().injectMyPurchaseActivity(this);
        presenter.attachView(this);
        // Views are bound before loadFirstPage, which changes their visibility.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.my_purchase));

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Read before loadFirstPage and setupFilterList, which both use it.
        statusFilter = getIntent().getStringExtra("status");
        // The first request uses the current moment, not the start of the month.
        startDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());
        tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));

        loadFirstPage();
        setupFilterList();

        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached so the presenter stops calling back into this destroyed activity.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts as back, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
