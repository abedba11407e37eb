/*
 * Shows a paged list of sales entries with the total income for a date range. The user can narrow
 * it by a category code, change the range in a bottom sheet, load more rows, and add, edit or
 * delete entries. Every load goes through presenter.fetchSalesList using the shared startDate,
 * endDate, pageSize, offset and filterCode fields. The presenter answers through the SalesView
 * callbacks, and showSalesList hands rows to showSales. The offset field decides whether a reply
 * starts a new adapter (0) or is appended, so each path that starts over resets it to 0 before
 * fetching.
 */
package com.quatalia.farmerapps.ui.transactionnew.sales.nontransaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.transactionnew.CodeValue;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSales;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.transactionnew.filter.BottomSheetTransactionNewFilter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import sales.SalesPresenter;
import sales.SalesView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionNewSalesNonTransactionFragment extends Fragment implements SalesView {

    @BindView(R.id.rvSales)
    RecyclerView rvSales;

    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.tvFilterDateRange)
    TextView tvFilterDateRange;

    @BindView(R.id.cvFilter)
    CardView cvFilter;

    @BindView(R.id.progressBar)
    ProgressBar pb;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    SalesPresenter presenter;

    AnalyticsTracker tracker;

    /**
     * Range bounds in yyyy-MM-dd form, first filled by setDefaultDateRange and later replaced by
     * the values the bottom sheet returns.
     */
    String startDate;
    String endDate;
    /**
     * Holds weekly, monthly or custom as handled in showFilter, and is passed back to the bottom
     * sheet so it opens on the current choice.
     */
    String filterType;
    TransactionNewSalesNonTransactionAdapter salesAdapter;
    TransactionNewSalesNonTransactionFilterAdapter filterAdapter;

    /**
     * Number of rows already loaded, sent as the paging offset; 0 means the next reply replaces
     * the list instead of extending it.
     */
    private int offset = 0;
    /**
     * Page length for every request; the reset paths set it back to 5, and nothing here changes it
     * to another value.
     */
    private int pageSize = 5;

    /**
     * Category code sent with every fetch; 0 matches the entry that showOverview puts first in the
     * filter row.
     */
    int filterCode = 0;
    boolean dateFilterApplied = false;
    ArrayList<CodeValue> filters = new ArrayList<CodeValue>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transactionnew_sales_nontransaction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectTransactionNewSalesNonTransactionFragment(this);
        presenter.attachView(this);
        tracker.trackScreen(this);
        ButterKnife.bind(this, view);

        // Must follow ButterKnife.bind, because setDefaultDateRange writes to tvFilter and
        // tvFilterDateRange.
        setDefaultDateRange();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the first page with the current range and filterCode, so coming back
        // from the add or edit screen shows fresh data.
        presenter.attachView(this);

        showLoading();

        if (salesAdapter != null) {
            salesAdapter.setItems(null);
        }

        offset = 0;
        pageSize = 5;
        dateFilterApplied = true;

        // Shown again right after showLoading hid it, so the user can ask for the next page once
        // this one arrives.
        ivReload.setVisibility(View.VISIBLE);

        presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void showSaveResult(JsonObject response) {

    }

    @Override
    public void showError(String errors) {
        DialogFactory.dismissProgressDialog();
        showList();
        Toast.makeText(getContext(), errors, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSalesList(String totalAmount, List<TransactionNewSales> salesList) {
        showList();
        // totalAmount must be a numeric string; anything else makes parseDouble throw
        // NumberFormatException before the rows are shown.
        tvTotalIncome.setText(CurrencyUtil.formatDefaultCurrencyValue(Double.parseDouble(totalAmount)));

        // An empty page hides the reload button, which marks that no further rows came back for
        // this range and filter.
        if (salesList.size() > 0) {
            showSales(salesList);
        } else {
            ivReload.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTransactionDetail(JsonObject response) {
        // Reached through fetchDetail after a delete. The date range is reset to the current
        // month and the list restarts from the first page, while filterCode stays as it is.
        salesAdapter.setItems(null);
        offset = 0;
        salesAdapter.notifyDataSetChanged();
        showProgress();
        setDefaultDateRange();
        presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);
    }

    @Override
    public void showPaymentResult(JsonObject response) {

    }

    @Override
    public void showOverview(JsonObject response) {
        showList();

        // Only an error object carrying a detail text is read; a detail containing "found" hides
        // the filter card and the date range label.
        String errorMessage = null;
        if (response.has("errors")){
            JsonObject errors = response.get("errors").getAsJsonObject();
            errorMessage = errors.get("detail").getAsString();
        }

        if(errorMessage != null && errorMessage.contains("found")) {
            cvFilter.setVisibility(View.GONE);
            tvFilterDateRange.setVisibility(View.GONE);
        } else {
            cvFilter.setVisibility(View.VISIBLE);
            tvFilterDateRange.setVisibility(View.VISIBLE);
        }

        filters = new ArrayList<>();
        try {
            // The Gson object is turned into text and reparsed with org.json; a reply without a
            // results array throws JSONException here.
            JSONObject result = new JSONObject(String.valueOf(response));
            JSONArray jsonArray = result.getJSONArray("results");

            // A leading entry with code "0" is added before the server's entries, so the filter
            // row always offers the same code as the default filterCode.
            filters.add(new CodeValue("0", String.valueOf(getResources().getString(R.string.filter_1_nontrans))));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject json = jsonArray.getJSONObject(i);
                String codeItem = json.getString("Code");
                String valueItem = json.getString("Value");
                CodeValue filter = new CodeValue(codeItem, valueItem);
                filters.add(filter);
            }

            rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            filterAdapter = new TransactionNewSalesNonTransactionFilterAdapter();
            filterAdapter.setFilterItems(this.filters);

            filterAdapter.setOnFilterSelectedListener(this::applyFilter);
            rvFilter.setAdapter(filterAdapter);

            showProgress();
            // Uses the current offset without resetting it, so it starts a fresh list only when
            // offset is still 0.
            presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNotFound() {
        DialogFactory.dismissProgressDialog();
        layEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnAddSales)
    void addExpense() {
        // Started with request code 1 and a mode of "add"; the list is refreshed by onResume when
        // this screen comes back.
        Intent intent = NewAddNonTransactionActivity.createIntent(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ivReload)
    void loadMore() {
        if (salesAdapter == null) {
            offset = 0;
        } else {
            // The next page starts after the rows already shown. For example, with 5 rows loaded,
            // the request asks for offset 5 and size 5.
            offset = salesAdapter.getItemCount();
        }
        showProgress();

        if (dateFilterApplied) {
            presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);
        } else {
            presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);
        }
    }

    @OnClick(R.id.cvFilter)
    void showFilter() {
        BottomSheetTransactionNewFilter filter = BottomSheetTransactionNewFilter.newInstance(filterType, startDate, endDate);
        filter.setFilterListener(new BottomSheetTransactionNewFilter.FilterListener() {
            @Override
            public void onFilterApplied(String filterType, String startDate, String endDate) {
                TransactionNewSalesNonTransactionFragment.this.filterType = filterType;
                TransactionNewSalesNonTransactionFragment.this.startDate = startDate;
                TransactionNewSalesNonTransactionFragment.this.endDate = endDate;

                String start = DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", TransactionNewSalesNonTransactionFragment.this.startDate);
                String end = DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", TransactionNewSalesNonTransactionFragment.this.endDate);
                tvFilterDateRange.setText(start + " - " + end);

                // A type other than the three handled keeps whatever label tvFilter already shows.
                switch (TransactionNewSalesNonTransactionFragment.this.filterType) {
                    case "weekly":
                        tvFilter.setText(R.string.weekly);

                        break;

                    case "monthly":
                        tvFilter.setText(R.string.monthly);

                        break;

                    case "custom":
                        tvFilter.setText(R.string.custom_range);

                        break;
                    default:
                        break;
                }

                showLoading();

                // Applying a new range drops the loaded rows and restarts paging while keeping the
                // chosen filterCode.
                if (salesAdapter != null) {
                    salesAdapter.setItems(null);
                }

                offset = 0;
                pageSize = 5;
                dateFilterApplied = true;

                ivReload.setVisibility(View.VISIBLE);

                presenter.fetchSalesList(TransactionNewSalesNonTransactionFragment.this.startDate, TransactionNewSalesNonTransactionFragment.this.endDate, pageSize, offset, filterCode);
            }
        });
        filter.show(getChildFragmentManager(), "");
    }

    @OnClick(R.id.tvFilterDateRange)
    public void filterClickDate() {

        // Existing rows are not cleared here, but offset 0 makes showSales build a new adapter for
        // the reply, which replaces them.
        showLoading();

        offset = 0;
        pageSize = 5;
        dateFilterApplied = true;

        ivReload.setVisibility(View.VISIBLE);

        presenter.fetchSalesList(startDate, endDate, pageSize, offset, filterCode);

    }

    public void showSales(List<TransactionNewSales> salesList) {
        showList();

        // A reply for offset 0 gets a new layout manager and adapter, whose listener routes edits
        // to the edit screen and deletes through presenter.fetchDetail.
        if (offset == 0) {
            rvSales.setLayoutManager(new LinearLayoutManager(getContext()));
            salesAdapter = new TransactionNewSalesNonTransactionAdapter(getActivity(), salesList, new TransactionNewSalesNonTransactionAdapter.ItemActionListener() {
                @Override
                public void onUpdate(String nonTransactionID, String transactionDate, String paidWithString, String otherNote, String totalSales) {
                    Intent intent = NewAddNonTransactionActivity.createEditIntent(getContext(), "edit", nonTransactionID, transactionDate, paidWithString, otherNote, totalSales);
                    getActivity().startActivity(intent);
                }

                @Override
                public void onDelete(String id) {
                    presenter.fetchDetail(id);
                }
            });

            // Rows are ordered newest first by comparing transaction dates in reverse. The sort
            // covers only this page, and later pages are appended in the order they arrive.
            Collections.sort(salesList, new Comparator<TransactionNewSales>() {
                @Override
                public int compare(TransactionNewSales o1, TransactionNewSales o2) {
                    return o2.getTransactionDate().compareTo(o1.getTransactionDate());
                }
            });

            rvSales.setAdapter(salesAdapter);

            ivReload.setVisibility(View.VISIBLE);
        } else {
            Collections.sort(salesList, new Comparator<TransactionNewSales>() {
                @Override
                public int compare(TransactionNewSales o1, TransactionNewSales o2) {
                    return o2.getTransactionDate().compareTo(o1.getTransactionDate());
                }
            });
            // Later pages extend the existing adapter, which is why loadMore derives the next
            // offset from its item count.
            salesAdapter.addItems(salesList);
            salesAdapter.notifyDataSetChanged();
        }

    }

    private void setDefaultDateRange() {
        filterType = "monthly";
        tvFilter.setText(R.string.monthly);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // DAY_OF_MONTH and DATE are the same calendar field, so both lines move the start to the
        // first day of the current month.
        startCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(java.util.Calendar.DATE, 1);
        endCalendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        endCalendar.set(java.util.Calendar.MINUTE, 59);
        endCalendar.set(java.util.Calendar.SECOND, 59);
        // The end date moves to day 1, forward one month, then back one day, landing on the last
        // day of the current month. In a 30-day month it goes from day 1 to day 1 of the next
        // month, then to day 30.
        endCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        endCalendar.add(java.util.Calendar.MONTH, 1);
        endCalendar.add(java.util.Calendar.DAY_OF_MONTH, -1);
        startDate = DateUtil.formatDate("yyyy-MM-dd", startCalendar.getTime());
        endDate = DateUtil.formatDate("yyyy-MM-dd", endCalendar.getTime());
        tvFilterDateRange.setText(DateUtil.formatDate( "dd MMM yy", startCalendar.getTime()) + " - " + DateUtil.formatDate("dd MMM yy", endCalendar.getTime()));

    }

    private void applyFilter(CodeValue filter) {
        showProgress();

        if (salesAdapter != null) {
            salesAdapter.setItems(null);
        }

        tvFilter.setText(getResources().getString(R.string.choose_filter));
        setDefaultDateRange();

        ivReload.setVisibility(View.VISIBLE);

        offset = 0;
        pageSize = 5;
        // The code must parse as an int or parseInt throws. Storing it means later loads from
        // loadMore, onResume and the date filters keep using this category.
        this.filterCode = Integer.parseInt(filter.getCode());

        presenter.fetchSalesList(startDate, endDate, pageSize, offset,Integer.parseInt(filter.getCode()));
    }

    /**
     * Unlike showLoading, this leaves the reload button as it is, so a paged request does not hide
     * it.
     */
    private void showProgress() {
        pb.setVisibility(View.VISIBLE);
        rvSales.setVisibility(View.GONE);
    }

    /**
     * Used when a new list is about to load, so the reload button stays hidden until the caller
     * shows it again.
     */
    private void showLoading() {
        pb.setVisibility(View.VISIBLE);
        rvSales.setVisibility(View.GONE);
        ivReload.setVisibility(View.GONE);
    }

    /**
     * Ends every reply path, including errors, so the spinner never stays up over the list.
     */
    private void showList() {
        pb.setVisibility(View.GONE);
        rvSales.setVisibility(View.VISIBLE);
    }
}
