/*
 * Shows a paged list of sales records for one month and one status, and lets the user complain
 * about a sale or confirm it. Loading goes through MySalesPresenter, whose results come back to
 * showSales. Complaints and confirmations go through TransactionComplainPresenter and come back to
 * onComplainResult or onConfirmResult. The status filter, the period and the paging counters are
 * fields shared by these paths: loadSales resets paging to page one, the endless scroll listener
 * asks for later pages, and showSalesList either rebuilds the adapter or appends to it.
 */
package com.quatalia.farmerapps.ui.mysales;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import certificate.AnalyticsTracker;
import app.transaction.complain.TransactionComplainPresenter;
import app.transaction.complain.TransactionComplainView;
import scroll.CenteringSmoothScroller;
import scroll.EndlessScrollListener;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.filter.FilterCount;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSalesTrader;
import com.quatalia.farmerapps.ui.adapter.FilterCountAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.financialrecord.FinancialCalendarUtil;
import com.quatalia.farmerapps.ui.financialrecord.adapter.FinancialCalendarListAdapter;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesActionDialog;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesTraderContactDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.TransactionFGUtil;
import com.quatalia.farmerapps.util.dialog.MonthYearPickerBottomSheetDialog;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MySalesActivity extends BaseActivity implements MySalesView, TransactionComplainView {

    /**
     * Builds the launch intent; the status is stored under the same "status" key that onCreate
     * reads back as the first filter.
     */
    public static Intent createIntent(Context context, String status) {
        Intent intent = new Intent(context, MySalesActivity.class);
        intent.putExtra("status", status);
        return intent;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.layoutNoData)
    View layoutNoData;

    @BindView(R.id.tvChangePeriod)
    TextView tvChangePeriod;

    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layoutFilter)
    View layoutFilter;

    @BindView(R.id.layoutFilterLoading)
    View layoutFilterLoading;

    /**
     * Neither presenter is created here; both are filled in by the component injection in
     * onCreate.
     */
    MySalesPresenter salesPresenter;

    TransactionComplainPresenter salesActionPresenter;

    AnalyticsTracker injector;

    /**
     * Kept so that a reload of page one can remove the previous listener before adding a new one.
     */
    private EndlessScrollListener scrollListener;

    FinancialCalendarListAdapter salesAdapter;

    String statusFilter;

    /**
     * Becomes false once a response returns fewer than pageSize rows; the scroll listener checks
     * it before asking for another page.
     */
    private boolean hasMoreData = true;

    int pageSize = 10;
    /**
     * One-based. loadSales resets it to 1, loadNextPage raises it, and stopLoadingMore lowers it
     * again when a later page fails.
     */
    int pageNumber = 1;

    /**
     * Text form of periodCalendar that is sent to the presenter; periodCalendar holds the same
     * instant for the picker and the period label.
     */
    String periodDate;

    Calendar periodCalendar = Calendar.getInstance();

    /**
     * True while a next-page request is pending. It stops the scroll listener from sending a
     * second request and tells stopLoadingMore whether to undo the page step.
     */
    boolean isLoadingMore = false;

    FilterCountAdapter filterAdapter;
    /**
     * Row last chosen in a complaint or confirm dialog; the result callbacks change this object
     * and redraw its row.
     */
    FinancialCalendarListResponse selectedRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sales);

        // Injection must come before attachView because both presenters are injected fields.
        getActivityComponent().injectMySalesActivity(this);
        salesPresenter.attachView(this);
        salesActionPresenter.attachView(this);

        // Binding must come before setSupportActionBar because ButterKnife fills in the toolbar
        // field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.my_sales));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // Read before setupFilterBar so the filter bar marks and scrolls to the same status the
        // list is loaded with.
        statusFilter = getIntent().getStringExtra("status");

        // At launch the period is the current date and time, not the first of the month; only a
        // picked month resets the day to 1.
        periodDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", periodCalendar.getTime());
        tvChangePeriod.setText(getString(R.string.period_period_value,
                DateUtil.formatDate("MMMM yyyy", periodCalendar.getTime())));

        loadSales();
        setupFilterBar();
        swipeRefreshLayout.setOnRefreshListener(() -> refreshSales());
    }


    private void refreshSales() {
        // The pull-to-refresh spinner is cleared at once because loadSales shows its own full
        // loading layout.
        swipeRefreshLayout.setRefreshing(false);
        loadSales();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        salesPresenter.detachView();
        salesActionPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showComplaintDialog(FinancialCalendarListResponse sales) {
        // Stores the row before the dialog opens so that onComplainResult knows which item to
        // mark; the action listener passes the same row to the presenter.
        selectedRecord = sales;
        BottomSheetTransactionNewSalesActionDialog actionDialog = BottomSheetTransactionNewSalesActionDialog.
                newInstance(getString(R.string.complaint),
                        getString(R.string.message_info_sales_action_confirmation));
        actionDialog.setActionClickListener(view -> confirmComplaint(sales,view));
        actionDialog.show(getSupportFragmentManager(), "");
    }

    private void showConfirmDialog(FinancialCalendarListResponse sales) {
        selectedRecord = sales;
        BottomSheetTransactionNewSalesActionDialog actionDialog = BottomSheetTransactionNewSalesActionDialog.
                newInstance(getString(R.string.confirm_button_label),
                        getString(R.string.message_info_sales_action_confirmation_confirm));
        actionDialog.setActionClickListener(view ->  confirmSale(sales,view));
        actionDialog.show(getSupportFragmentManager(), "");
    }

    private void onFilterSelected(FilterCount filterCount) {
        // Choosing a status always restarts from page one and replaces the current list.
        statusFilter = filterCount.getId();
        loadSales();
    }

    private void dialTrader(TransactionNewSalesTrader trader,View view) {
        // ACTION_DIAL opens the dialer with the number filled in; it places no call by itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + trader.getPhoneNo()));
        startActivity(intent);
    }

    /**
     * Full reload: clears the paging state so that showSalesList treats the next result as page
     * one and builds a new adapter.
     */
    private void loadSales() {
        hasMoreData = true;
        pageNumber = 1;
        isLoadingMore = false;
        showLoading();
        salesPresenter.loadFinancialCalendar(statusFilter, periodDate, pageSize, pageNumber);
    }

    private void loadNextPage(int pageNumber) {
        // The next page comes from the field, so 1 becomes 2. A loading footer row is added until
        // showSalesList or stopLoadingMore removes it.
        this.pageNumber = this.pageNumber + 1;
        isLoadingMore = true;
        salesAdapter.addLoading();
        salesPresenter.loadFinancialCalendar(statusFilter, periodDate, pageSize, this.pageNumber);
    }

    private void setupFilterBar() {
        // The filter list is built locally, so the filter loading layout is hidden right away.
        layoutFilterLoading.setVisibility(View.GONE);
        layoutFilter.setVisibility(View.VISIBLE);

        List<FilterCount> filterList = new ArrayList<>();
        // The "999" entry uses the all-status label. Each other entry gets its label from
        // TransactionFGUtil for its code.
        filterList.add(new FilterCount("999", getString(R.string.all_status)));
        filterList.add(new FilterCount("1", TransactionFGUtil.getStatusText(this, "1")));
        filterList.add(new FilterCount("2", TransactionFGUtil.getStatusText(this, "2")));
        filterList.add(new FilterCount("3", TransactionFGUtil.getStatusText(this, "3")));
        filterList.add(new FilterCount("5", TransactionFGUtil.getStatusText(this, "5")));
        filterList.add(new FilterCount("0", TransactionFGUtil.getStatusText(this, "0")));
        filterList.add(new FilterCount("99", TransactionFGUtil.getStatusText(this, "99")));
        filterList.add(new FilterCount("88", TransactionFGUtil.getStatusText(this, "88")));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false);
        rvFilter.setLayoutManager(layoutManager);
        filterAdapter = new FilterCountAdapter();
        filterAdapter.setFilterCounts(filterList);
        filterAdapter.setShowCount(false);
        filterAdapter.selectByFilterId(statusFilter);
        filterAdapter.setOnFilterSelectedListener(f -> onFilterSelected(f));

        // The scroll target is the position of the filter that matches statusFilter, so the status
        // passed in the intent is scrolled into view.
        RecyclerView.SmoothScroller smoothScroller = new CenteringSmoothScroller(this);
        smoothScroller.setTargetPosition(filterAdapter.getSelectedPosition());
        rvFilter.setAdapter(filterAdapter);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    private void showTraderContactDialog(TransactionNewSalesTrader trader) {
        BottomSheetTransactionNewSalesTraderContactDialog actionDialog = BottomSheetTransactionNewSalesTraderContactDialog.newInstance(trader);
        actionDialog.setActionClickListener(view -> dialTrader(trader,view));
        actionDialog.show(getSupportFragmentManager(), "");
    }

    private void showLoading() {
        rvTransaction.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
    }

    private void hideLoading() {
        rvTransaction.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
    }

    private void stopLoadingMore() {
        // Undoes loadNextPage after a failed request. The page counter goes back, for example from
        // 3 to 2, so the next scroll retries that page, and the footer row is removed. It does
        // nothing during a page-one load.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNumber = pageNumber - 1;
            salesAdapter.removeLoading();
        }
    }


    @Override
    public void showSales(ApiResource<List<FinancialCalendarListResponse>> apiResource) {
        // Sends each presenter state to the views. ERROR shows the resource message as a toast;
        // EXCEPTION passes the whole resource to MessageUtil.
        switch (apiResource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showSalesList(apiResource.getData());
                break;
            case ERROR:
                hideLoading();
                stopLoadingMore();
                Toast.makeText(MySalesActivity.this, apiResource.getMessage(MySalesActivity.this),
                        Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                stopLoadingMore();
                MessageUtil.showError(this, apiResource);
                break;
        }
    }

    @Override
    public void onComplainResult(ApiResource<Boolean> apiResource) {
        switch (apiResource.getStatus()) {
            case LOADING:
                this.showProgressDialog();
                break;
            case SUCCESS:
                this.hideProgressDialog();
                // Changes the shared record in place, then redraws its row by finding that same
                // object among the adapter's items.
                selectedRecord.setComplainStatus("COMPLAIN");
                salesAdapter.notifyItemChanged(salesAdapter.getItems().indexOf(selectedRecord));

                // Copies the trader fields from the record so that, after a complaint, the contact
                // dialog can offer to call the trader.
                TransactionNewSalesTrader trader = new TransactionNewSalesTrader();
                trader.setId(selectedRecord.getTradersId());
                trader.setName(selectedRecord.getTradersName());
                trader.setPhoneNo(selectedRecord.getTradersPhone());
                trader.setImage(selectedRecord.getTradersImage());
                showTraderContactDialog(trader);
                break;
            case ERROR:
                this.hideProgressDialog();
                Toast.makeText(this, apiResource.getMessage(this),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onConfirmResult(ApiResource<Boolean> apiResource) {
        switch (apiResource.getStatus()) {
            case LOADING:
                this.showProgressDialog();
                break;
            case SUCCESS:
                this.hideProgressDialog();
                // A confirmation only updates the row; unlike a complaint, no trader dialog
                // follows.
                selectedRecord.setComplainStatus("CONFIRM");
                salesAdapter.notifyItemChanged(salesAdapter.getItems().indexOf(selectedRecord));
                break;
            case ERROR:
                this.hideProgressDialog();
                Toast.makeText(this, apiResource.getMessage(this),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }


    private void showProgressDialog() {
        DialogFactory.showCancelableProgressDialog(this,
                getResources().getString(R.string.loading_get_data));
    }

    private void hideProgressDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void confirmComplaint(FinancialCalendarListResponse sales,View view) {
        salesActionPresenter.complain(sales);
    }

    private void confirmSale(FinancialCalendarListResponse sales,View view) {
        salesActionPresenter.confirm(sales);
    }

    private void openSalesDetail(FinancialCalendarListResponse salesNew) {
        FinancialCalendarUtil.openTransactionDetail(this, salesNew, false);
    }

    public void showSalesList(List<FinancialCalendarListResponse> list) {
        // With pageSize 10, a list of 10 rows keeps paging open, and a list of 7 or 0 rows ends
        // it.
        hasMoreData = !list.isEmpty() && (list.size() >= pageSize);
        // Page one, which is a reload, builds a new adapter; later pages append to the existing
        // one.
        if (pageNumber <= 1) {
            hideLoading();
            // Removing the old listener stops listeners from piling up across reloads, where each
            // could trigger its own loads.
            if (scrollListener != null) {
                rvTransaction.removeOnScrollListener(scrollListener);
            }
            // An empty first page shows the no-data layout and sets up no adapter or scroll
            // listener.
            if (list.isEmpty()) {
                rvTransaction.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                rvTransaction.setLayoutManager(layoutManager);
                salesAdapter = new FinancialCalendarListAdapter();
                salesAdapter.setUseCircleImage(true);
                salesAdapter.setUseNumberFormat(true);
                salesAdapter.setItems(list);
                salesAdapter.setOnItemClickListener(salesNew -> openSalesDetail(salesNew));
                salesAdapter.setOnComplaintClickListener(sales -> showComplaintDialog(sales));
                salesAdapter.setOnConfirmClickListener(sales -> showConfirmDialog(sales));
                // The listener gets pageSize and the current page. Its onLoadMore asks for more
                // only when more data is expected and no page request is pending.
                scrollListener = new EndlessScrollListener(
                        (LinearLayoutManager) layoutManager, pageSize, pageNumber) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        if (hasMoreData && !isLoadingMore) {
                            loadNextPage(page);
                        }
                    }
                };

                rvTransaction.addOnScrollListener(scrollListener);
                rvTransaction.setAdapter(salesAdapter);
            }
        } else {
            // The append is posted to the list's message queue instead of running inline. It
            // clears the pending flag, drops the footer row and adds the new rows.
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    isLoadingMore = false;
                    salesAdapter.removeLoading();
                    salesAdapter.addItems(list);
                    salesAdapter.notifyDataSetChanged();
                }
            });
        }

        // Only a later page that comes back short adds the end-of-data row; a short first page
        // adds none. It is posted after the append so the row lands after the new items.
        if (!hasMoreData && pageNumber > 1) {
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    salesAdapter.addLastData();
                }
            });
        }
    }


    @OnClick(R.id.tvChangePeriod)
    void changePeriod() {
        // Opens the picker at the current period. Calendar.MONTH is zero-based, and the picked
        // month is stored back in the same form.
        MonthYearPickerBottomSheetDialog dialog = MonthYearPickerBottomSheetDialog.newInstance(getString(R.string.transaction_period),
                periodCalendar.get(Calendar.YEAR), periodCalendar.get(Calendar.MONTH));
        dialog.setMonthYearListener(new MonthYearPickerBottomSheetDialog.OnMonthYearPickedListener() {
            @Override
            public void onMonthYearPicked(int year, int month) {
                // The day is set to 1 but the hour, minute and second are kept, so periodDate is
                // the first of the month at that time of day.
                periodCalendar.set(year, month, 1);
                periodDate = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", periodCalendar.getTime());
                tvChangePeriod.setText(getString(R.string.period_period_value,
                        DateUtil.formatDate("MMMM yyyy", periodCalendar.getTime())));

                // A new period reloads from page one with the current status filter.
                loadSales();

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
