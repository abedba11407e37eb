/*
 * Shows a paged list of expense transactions for a chosen date range, plus a total, and serves as
 * the view that ExpensePresenter calls back. After setup it applies a current-month filter and
 * asks the presenter for page 1. The presenter answers through showExpenses, showTotal or
 * showError. The page counter decides whether a response rebuilds the list or is appended to it,
 * and both endless scrolling and the reload control advance that same counter. Applying a filter
 * in the bottom sheet stores the new range and restarts from page 1.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.TransactionNewExpenseTransactionDetailActivity;
import com.quatalia.farmerapps.ui.transactionnew.filter.BottomSheetTransactionNewFilter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.StringUtils;

import expense2.ExpensePresenter;
import expense2.ExpenseView;
import scroll.EndlessScrollListener;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class TransactionNewExpenseTransactionFragment extends Fragment implements ExpenseView {

    @Inject
    ExpensePresenter presenter;

    @Inject
    AnalyticsTracker helper;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.rvSales)
    RecyclerView rvSales;

    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.tvFilterDateRange)
    TextView tvFilterDateRange;

    @BindView(R.id.ivReload)
    View ivReload;

    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Set from each response and true only when the last page came back full; it gates both the
     * scroll listener and whether the reload control is shown.
     */
    private boolean hasMorePages = true;
    private EndlessScrollListener scrollListener;

    /**
     * A new adapter is built on every first-page response; later pages are added to it.
     */
    TransactionNewExpenseTransactionAdapter adapter;

    /**
     * page starts at 1 and is advanced before the request is sent, so displayTransactions sees the
     * page that was asked for.
     */
    int pageSize = 10;
    int page = 1;

    /**
     * filterType holds "monthly", "weekly" or "custom". The dates are yyyy-MM-dd strings sent to
     * the presenter and passed back to the filter sheet so it opens on the current choice.
     */
    String filterType;
    String startDate;
    String endDate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactionnew_expense_transaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectTransactionNewExpenseTransactionFragment(this);

        presenter.attach(this);
        helper.track(this);

        // Views must be bound before setDefaultFilter writes to tvFilter and tvFilterDateRange.
        ButterKnife.bind(this, view);

        setDefaultFilter();

        reloadFirstPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detach();
    }

    private void fetchTransactions() {
        presenter.loadExpenses(page, pageSize, startDate, endDate);
    }

    @Override
    public void showExpenses(List<TransactionNewExpenseResponse> data) {
        showContent();

        displayTransactions(data);
    }

    public void displayTransactions(List<TransactionNewExpenseResponse> data) {
        // A full page means more data may be available
        hasMorePages = !data.isEmpty() && data.size() >= pageSize;

        // Page 1 (set by reloadFirstPage) replaces the whole list with a new layout manager and
        // adapter; any later page goes to the existing adapter.
        if (page <= 1) {
            showContent();

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvSales.setLayoutManager(layoutManager);
            adapter = new TransactionNewExpenseTransactionAdapter();
            adapter.setItems(data);
            adapter.setOnItemClickListener(item -> openDetail(item));
            // Dropping the old listener keeps a reload from leaving two listeners that each
            // request more pages.
            if (scrollListener != null) {
                rvSales.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessScrollListener(layoutManager, pageSize, page) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The fragment's own counter, which the reload control also advances, so the
                    // two never ask for the same page.
                    if (hasMorePages) {
                        loadPage(TransactionNewExpenseTransactionFragment.this.page + 1);
                    }
                }
            };
            rvSales.setAdapter(adapter);
            rvSales.addOnScrollListener(scrollListener);
        } else {
            hideProgress();

            // The change is posted to the RecyclerView's queue so it runs after the current
            // callback rather than altering the adapter in the middle of it; the loading row is
            // removed before the new rows are added.
            rvSales.post(new Runnable() {
                @Override
                public void run() {
                    adapter.removeLoadingItem();
                    adapter.addItems(data);
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // The reload control is shown only while more pages may exist, as a tap alternative to
        // scrolling.
        if (hasMorePages) {
            ivReload.setVisibility(View.VISIBLE);
        } else {
            ivReload.setVisibility(View.GONE);
        }
    }

    private void showContent() {
        layoutLoading.setVisibility(View.GONE);
        rvSales.setVisibility(View.VISIBLE);

        hideProgress();
    }

    private void openDetail(TransactionNewExpenseResponse item) {
        startActivity(TransactionNewExpenseTransactionDetailActivity.newIntent(getContext(), item));
    }

    /**
     * Resetting page to 1 sends the response down the rebuild branch of displayTransactions.
     */
    private void reloadFirstPage() {
        showLoading();

        page = 1;
        fetchTransactions();
    }

    private void loadPage(int page) {
        // Uses the small progress bar rather than the full-screen loading view, so the rows
        // already loaded stay visible.
        showProgress();

        this.page = page;
        fetchTransactions();
    }

    @Override
    public void showError(String message) {
        showContent();
        hideProgress();

        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivReload)
    void loadMore() {
        // Advances the same counter the scroll listener uses.
        loadPage(page + 1);
    }

    @OnClick(R.id.cvFilter)
    void showFilter() {
        // The sheet opens with the current filter type and range.
        BottomSheetTransactionNewFilter filterFragment = BottomSheetTransactionNewFilter.newInstance(filterType, startDate, endDate);
        filterFragment.setFilterListener(new BottomSheetTransactionNewFilter.FilterListener() {
            @Override
            public void onFilterApplied(String filterType, String startDate, String endDate) {
                TransactionNewExpenseTransactionFragment.this.filterType = filterType;
                TransactionNewExpenseTransactionFragment.this.startDate = startDate;
                TransactionNewExpenseTransactionFragment.this.endDate = endDate;

                // The sheet returns yyyy-MM-dd dates, which are reformatted to the same short form
                // that setDefaultFilter shows.
                tvFilterDateRange.setText(
                        DateUtil.convertDate(
                                "yyyy-MM-dd",
                                "dd MMM yy",
                                TransactionNewExpenseTransactionFragment.this.startDate)
                                +
                                " - " +
                                DateUtil.convertDate(
                                        "yyyy-MM-dd",
                                        "dd MMM yy",
                                        TransactionNewExpenseTransactionFragment.this.endDate));

                // Only these three values change the label; any other value leaves the previous
                // text.
                switch (TransactionNewExpenseTransactionFragment.this.filterType) {
                    case "monthly":
                        tvFilter.setText(R.string.monthly);
                        break;
                    case "weekly":
                        tvFilter.setText(R.string.weekly);
                        break;
                    case "custom":
                        tvFilter.setText(R.string.custom_range);
                        break;
                }

                // A new range always restarts from page 1 behind the full-screen loading view.
                reloadFirstPage();
            }
        });
        filterFragment.show(getChildFragmentManager(), "");
    }

    private void setDefaultFilter() {
        tvFilter.setText(R.string.monthly);
        filterType = "monthly";

        // startDate becomes day 1 of the current month and endDate its last day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.DATE, 1);

        // The time of day set here is dropped when the date is formatted with yyyy-MM-dd below.
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        // Moving to day 1 before adding a month keeps the result right. Without it, on day 31
        // followed by a 30-day month, adding a month gives day 30 of the next month, and
        // subtracting a day lands in that next month instead of on the last day of this one.
        endDate.set(Calendar.DATE, 1);
        endDate.add(Calendar.MONTH, 1);
        endDate.add(Calendar.DAY_OF_MONTH, -1);

        this.startDate = DateUtil.formatDate("yyyy-MM-dd", startDate.getTime());
        this.endDate = DateUtil.formatDate("yyyy-MM-dd", endDate.getTime());

        tvFilterDateRange.setText(DateUtil.formatDate("dd MMM yy", startDate.getTime())
                + " - " + DateUtil.formatDate("dd MMM yy", endDate.getTime()));
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // ivReload stays hidden until the next successful response sets its visibility again.
        ivReload.setVisibility(View.GONE);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        ivReload.setVisibility(View.GONE);
        rvSales.setVisibility(View.GONE);
    }

    @Override
    public void showTotal(String data) {
        // orDefault is given "0" as its fallback before the amount is formatted as currency.
        tvTotalIncome.setText(CurrencyUtil.formatDefaultCurrencyAmount(StringUtils.orDefault(data, "0")));
    }
}
