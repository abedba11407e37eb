/*
 * Shows the sales transactions of a date range as a paged list, together with sales and income
 * totals, a filter card that opens a bottom sheet, and a reload icon that fetches the next page.
 * Requests go through the injected presenter, and results come back through the TransactionView
 * callbacks. The shared fields offset, limit, startDate and endDate drive every request. When
 * offset is 0, showSales builds a fresh adapter and showEmpty shows the empty message; any other
 * offset means a later page, so showSales appends rows instead. Applying a filter or tapping the
 * date range resets offset to 0 and clears the current rows before reloading.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.filter.BottomSheetTransactionNewFilter;
import com.quatalia.farmerapps.ui.transactionnew.salesdetail.TransactionNewSalesDetailActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.StringUtils;

import certificate.AnalyticsTracker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import transaction2.TransactionPresenter;
import transaction2.TransactionView;

public class TransactionNewSalesTransactionFragment extends Fragment implements TransactionView {

  @Inject TransactionPresenter presenter;
  @Inject AnalyticsTracker tracker;

  @BindView(R.id.rvSales) RecyclerView rvSales;
  @BindView(R.id.tvTotalIncome) TextView tvTotalIncome;
  @BindView(R.id.tvTotalSales) TextView tvTotalSales;
  @BindView(R.id.tvFilter) TextView tvFilter;
  @BindView(R.id.tvFilterDateRange) TextView tvFilterDateRange;
  @BindView(R.id.ivReload) ImageView ivReload;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.layEmpty) LinearLayout mLayEmpty;
  @BindView(R.id.txt_message) TextView mLblMessage;
  @BindView(R.id.iv_message) ImageView mIvMessage;
  @BindView(R.id.cvFilter) CardView cvFilter;

  TransactionNewSalesTransactionAdapter adapter;
  /**
   * Number of rows already shown, used as the start of the next request; limit is the page size
   * requested each time.
   */
  private int offset = 0;
  private int limit = 5;
  /**
   * Chooses between the date-ranged request and the plain paged request in loadMore.
   */
  boolean useDateRange = true;
  String filterType, startDate, endDate;

  private final boolean initialized = true;
  int pageSize = 10;
  int page = 1;
  List<TransactionNewSales> sales;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_transactionnew_sales_transaction, container, false);
  }

  /**
   * The next page starts after the rows already loaded, e.g. 5 rows shown gives offset 5 with
   * limit 5, so the next request asks for rows 5 through 9.
   */
  @OnClick(R.id.ivReload) void loadMore() {
    if (adapter == null) {
      offset = 0;
    } else {
      offset = adapter.getItemCount();
    }
    showProgress();
    if (useDateRange) {
      loadTransactions(startDate, endDate);
    } else {
      presenter.loadTransactionPage(getContext(), offset, limit);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * The message is ignored; this only restores the list, hides the progress bar and brings back
   * the reload icon.
   */
  @Override public void showError(String msg) {
    showList();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    ((BaseActivity) getActivity()).getActivityComponent().injectTransactionNewSalesTransactionFragment(this);
    // Injection must come before this, since presenter and tracker are injected fields.
    presenter.attachView(this);
    tracker.track(this);

    // Views must be bound before setupDefaultFilter, which writes to tvFilter and
    // tvFilterDateRange.
    ButterKnife.bind(this, view);

    setupDefaultFilter();

    showProgress();
    loadSummary(startDate, endDate);
    loadTransactions(startDate, endDate);
  }

  private void loadTransactions(String startDate, String endDate) {
    presenter.loadTransactionsWithDetails(
        getContext(),
        offset, limit, startDate, endDate);
  }

  private void openSalesDetail(TransactionNewSales sales) {
    startActivity(TransactionNewSalesDetailActivity.createIntent(getContext(), sales));
  }

  /**
   * Defaults to the current calendar month, from its first day to its last, and stores both ends
   * as yyyy-MM-dd strings.
   */
  private void setupDefaultFilter() {
    filterType = "monthly";
    tvFilter.setText(R.string.monthly);
    Calendar cal1 = Calendar.getInstance();
    Calendar cal2 = Calendar.getInstance();
    cal1.set(Calendar.DAY_OF_MONTH, 1);
    cal2.set(Calendar.HOUR_OF_DAY, 23);
    cal2.set(Calendar.MINUTE, 59);
    cal2.set(Calendar.SECOND, 59);
    // Moving to day 1 before adding a month keeps Calendar from clamping. From the 31st, adding a
    // month that has 30 days would land on the 30th and then step back to the 29th, whereas from
    // day 1 the next month's first day minus one is always this month's last day.
    cal2.set(Calendar.DAY_OF_MONTH, 1);
    cal2.add(Calendar.MONTH, 1);
    cal2.add(Calendar.DAY_OF_MONTH, -1);

    startDate = DateUtil.formatDate("yyyy-MM-dd", cal1.getTime());
    endDate = DateUtil.formatDate("yyyy-MM-dd", cal2.getTime());
    tvFilterDateRange.setText(
        DateUtil.formatDate("dd MMM yy", cal1.getTime())
            + " - "
            + DateUtil.formatDate("dd MMM yy", cal2.getTime()));
  }

  /**
   * Unlike showProgress, this also hides the list, so old rows are not visible while a new range
   * loads.
   */
  private void showLoading() {
    rvSales.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    ivReload.setVisibility(View.GONE);
  }

  private void showList() {
    rvSales.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    ivReload.setVisibility(View.VISIBLE);
  }

  private void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
    ivReload.setVisibility(View.GONE);
  }

  @Override public void showTransactionSales(List<TransactionNewSales> sales) {
    showList();
    showSales(sales);
  }

  /**
   * Reads the totals from the "data" array. When an "errors" object carries a detail containing
   * "found", the filter card and date range are hidden and the totals are left as they are.
   * Otherwise, every element of type "transaction" writes its Nett and TotalPayment attributes
   * into the two total views, using "0" as the fallback, so the last such element wins.
   */
  @Override public void showTransactionDetail(JsonObject response) {
    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
    numberFormat.setMaximumFractionDigits(2);

    final JsonArray dataArray = response.getAsJsonArray("data");
    String detail = null;

    if (response.has("errors")) {
      detail = response.get("errors").getAsJsonObject().get("detail").getAsString();
    }
    if (detail != null && detail.contains("found")) {
      cvFilter.setVisibility(View.GONE);
      tvFilterDateRange.setVisibility(View.GONE);
    } else {
      cvFilter.setVisibility(View.VISIBLE);
      tvFilterDateRange.setVisibility(View.VISIBLE);
    for (final JsonElement j : dataArray) {
      final String type = j.getAsJsonObject().get("type").getAsString();
      if ("transaction".equals(type)) {
        final JsonObject attr = j.getAsJsonObject().getAsJsonObject("attributes");
            tvTotalSales.setText(NumberUtil.formatNumberString(StringUtils.orDefault(JsonUtil.getValueOrEmpty(attr, "Nett"), "0")));
            tvTotalIncome.setText(NumberUtil.formatNumberString(StringUtils.orDefault(JsonUtil.getValueOrEmpty(attr, "TotalPayment"), "0")));
      }
    }
    }
  }

  /**
   * With offset 0 the range has no rows, so the empty message is shown. On a later page the rows
   * already loaded stay in place, and hiding the reload icon marks the end of the data.
   */
  @Override
  public void showEmpty() {
    showList();
    ivReload.setVisibility(View.GONE);
    if (offset == 0) {
      mLblMessage.setText(getString(R.string.no_data_available));
      mIvMessage.setImageResource(R.drawable.im_empty_transaction);
      mLayEmpty.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The bottom sheet opens with the current filter type and range. Applying it replaces both,
   * updates the labels, and restarts paging from the first page.
   */
  @OnClick(R.id.cvFilter) void showFilter() {
    BottomSheetTransactionNewFilter newFilter = BottomSheetTransactionNewFilter.newInstance(filterType,startDate,endDate);
    newFilter.setFilterListener(new BottomSheetTransactionNewFilter.FilterListener() {
      @Override public void onFilterApplied( String type, String start, String end) {
        filterType = type;
        startDate = start;
        endDate = end;

        tvFilterDateRange.setText(
            DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", startDate)
                + " - "
                + DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", endDate));

        switch (filterType) {
          case "weekly":
            tvFilter.setText(R.string.weekly);
            break;
          case "monthly":
            tvFilter.setText(R.string.monthly);
            break;
          case "custom":
            tvFilter.setText(R.string.custom_range);
            break;
          // An unknown type leaves the filter label unchanged, but the date range text has already
          // been updated.
          default:
            break;
        }

        showLoading();

        offset = 0;
        limit = 5;
        useDateRange = true;
        // Clears the rows from the previous range so they are not mixed with the first page of the
        // new one.
        if (sales != null) {
          adapter.setTransactions(new ArrayList<>(), getActivity());
          adapter.notifyDataSetChanged();
        }
        loadSummary(startDate, endDate);
        loadTransactions(startDate, endDate);
      }
    });
    newFilter.show(getChildFragmentManager(), "");
  }

  /**
   * Reloads the current range from the first page, with the same reset as applying a filter.
   */
  @OnClick(R.id.tvFilterDateRange) public void filterClickDate() {
    showLoading();
    offset = 0;
    limit = 5;
    useDateRange = true;
    if (sales != null) {
      adapter.setTransactions(new ArrayList<>(), getActivity());
      adapter.notifyDataSetChanged();
    }
    loadSummary(startDate, endDate);
    loadTransactions(startDate, endDate);
  }

  /**
   * Keeps the last page it received in sales; an empty page only hides the reload icon and leaves
   * any existing rows untouched.
   */
  public void showSales(List<TransactionNewSales> sales) {
    showList();
    mLayEmpty.setVisibility(View.GONE);
    this.sales = sales;

    if (sales.isEmpty()) {
      ivReload.setVisibility(View.GONE);
    } else {
      // With offset 0 a new adapter and layout manager replace any earlier ones; with a later
      // offset the page is appended to the existing adapter.
      if (offset == 0) {
        rvSales.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TransactionNewSalesTransactionAdapter();
        adapter.setTransactions(sales, getActivity());
        adapter.setOnItemClickListener(this::openSalesDetail);
        rvSales.setAdapter(adapter);
      } else {
        adapter.addTransactions(sales, getActivity());
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Sends the same paging and range as loadTransactions, but through the presenter's
   * loadTransactions call rather than loadTransactionsWithDetails.
   */
  private void loadSummary(String startDate, String endDate) {
    presenter.loadTransactions(getContext(), offset, limit, startDate, endDate);
  }
}
