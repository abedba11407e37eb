/*
 * Shows one month of financial records: a summary of income, expense and profit, plus a paged
 * transaction list that loads more rows as the scroll view reaches the bottom. The month lives in
 * monthYear and calendar, and each reload sends its yyyy-MM form to FinancialRecordPresenter,
 * which reports back through showSummaryResult, showFinancialCalendarList and showDownloadResult.
 * The paging state (page, hasMore, loading) is shared by the scroll listener, the list callback
 * and the rollback on failure. Complaint and confirm actions on a row go through
 * TransactionComplainPresenter. Its results update the row that was stored in selectedResponse
 * before the request was sent.
 */
package com.quatalia.farmerapps.ui.financialrecord.list;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSalesTrader;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.financialrecord.FinancialCalendarUtil;
import com.quatalia.farmerapps.ui.financialrecord.adapter.FinancialCalendarListAdapter;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesActionDialog;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesTraderContactDialog;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.DownloadUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.pdf_util.PDFView;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.dialog.MonthYearPickerBottomSheetDialog;
import com.quatalia.farmerapps.util.recyclerview.EndlessNestedScrollViewListener;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.transaction.complain.TransactionComplainPresenter;
import app.transaction.complain.TransactionComplainView;
import certificate.AnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Acts as the view for two presenters. Both are attached in onCreate and detached in onDestroy.
 */
public class FinancialRecordListActivity extends BaseActivity implements FinancialRecordListView, TransactionComplainView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rvTransaction) RecyclerView rvTransaction;
    @BindView(R.id.layoutLoading) View layoutLoading;
    @BindView(R.id.tvMonthYear) TextView tvMonthYear;
    @BindView(R.id.tvTotalProfit) TextView tvTotalProfit;
    @BindView(R.id.tvTotalIncome) TextView tvTotalIncome;
    @BindView(R.id.tvTotalExpense) TextView tvTotalExpense;
    @BindView(R.id.tvChangePeriod) TextView tvChangePeriod;
    @BindView(R.id.tvTransactionCount) TextView tvTransactionCount;
    @BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layoutInfo) View layoutInfo;
    @BindView(R.id.tvInfo) TextView tvInfo;
    @BindView(R.id.layoutEmpty) View layoutEmpty;
    @BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;

    @Inject FinancialRecordPresenter listPresenter;
    @Inject TransactionComplainPresenter actionPresenter;
    @Inject AnalyticsTracker helper;

    EndlessNestedScrollViewListener scrollListener;
    String monthYear;
    FinancialCalendarListAdapter adapter;
    /**
     * Becomes false once a page comes back with fewer than pageSize rows, or the first page fails.
     * That stops further loads until reloadFirstPage sets it true again.
     */
    private boolean hasMore = true;
    int pageSize = 10;
    /**
     * One-based index of the last page requested. loadNextPage moves it forward before its
     * request, and rollBackFailedPage moves it back if that request fails.
     */
    int page = 1;
    /**
     * Holds the shown month and seeds the period picker. If the extra can't be parsed it keeps the
     * current date.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * The row whose complaint or confirm dialog was opened last. onComplainResult and
     * onConfirmResult update it, so it must be set before the presenter call.
     */
    FinancialCalendarListResponse selectedResponse;

    /**
     * Set while a first page or next page is in flight, so the scroll listener won't start a
     * second request on top of it.
     */
    boolean loading = false;

    /**
     * The month is passed as text. onCreate parses it with the pattern yyyy-MM-dd HH:mm:ss, so
     * callers should use that form.
     */
    public static Intent newIntent(Context context, String monthYear) {
        Intent i = new Intent(context, FinancialRecordListActivity.class);
        i.putExtra("monthYear", monthYear);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_record_list);
        // Injection has to run before attachView, because the presenters are null until then.
        getActivityComponent().injectFinancialRecordListActivity(this);
        listPresenter.attachView(this);
        actionPresenter.attachView(this);
        // Binding the views after attaching works only because no presenter call is made until
        // onResume.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.financial_calendar));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        monthYear = getIntent().getStringExtra("monthYear");
        // A missing or badly formed extra is ignored, and calendar keeps the current date for the
        // labels. monthYear itself is still passed unchanged to later formatTimestamp calls.
        try {
            calendar.setTime(DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", monthYear));
        } catch (Exception e) {
            // ignore
        }

        tvMonthYear.setText(DateUtil.formatDate("MMMM yyyy", calendar.getTime()));
        tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));

        // No data is requested here; the first load happens in onResume, which runs right after
        // creation.
        setupScrollListener();
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        tvEmptyMessage.setText(getString(R.string.there_is_no_transaction_data_yet_please_add_transaction));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // MenuBuilder is an internal AppCompat class, hence the RestrictedApi suppression. It is
        // used to show icons on overflow menu items.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_download, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listPresenter.detachView();
        actionPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.ic_download:
                downloadPdf();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so changes made in a detail screen show up. This
        // also throws away any pages already loaded.
        reloadFirstPage();
    }

    @Override
    public void showSummaryResult(ApiResource<FinancialCalendarSummaryResponse> resource) {
        // There is no LOADING case for the summary; the list's loading layout covers both
        // requests.
        switch (resource.getStatus()) {
            case SUCCESS:
                bindSummary(resource.getData());
                break;
            case ERROR:
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(this, resource);
                break;
        }
    }

    @Override
    public void showFinancialCalendarList(ApiResource<List<FinancialCalendarListResponse>> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showTransactionList(resource.getData());
                break;
            case ERROR:
                hideLoading();
                // Undoes the page step of a failed request, so the next scroll to the bottom asks
                // for the same page again.
                rollBackFailedPage();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideLoading();
                rollBackFailedPage();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    /**
     * For a failed later page, steps back one page and removes the loading footer. For example,
     * page 3 fails, page returns to 2, and page 3 is requested again next time. If the first page
     * fails, hasMore is set to false so scrolling doesn't retry; a refresh or period change starts
     * over.
     */
    private void rollBackFailedPage() {
        if (page > 1) {
            page--;
            adapter.removeLoading();
        } else {
            hasMore = false;
        }
    }

    @Override
    public void onComplainResult(ApiResource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoadingDialog();
                break;
            case SUCCESS:
                dismissLoadingDialog();

                // The status text is set only on this local object, and the row is redrawn by its
                // position in the adapter's items.
                selectedResponse.setComplainStatus("COMPLAIN");

                adapter.notifyItemChanged(adapter.getItems().indexOf(selectedResponse));

                // Builds the trader from the selected row's fields so the contact dialog can be
                // shown right after a complaint without another request.
                TransactionNewSalesTrader trader = new TransactionNewSalesTrader();
                trader.setId(selectedResponse.getTradersId());
                trader.setName(selectedResponse.getTradersName());
                trader.setPhoneNo(selectedResponse.getTradersPhone());
                trader.setImage(selectedResponse.getTradersImage());
                showTraderContactDialog(trader);
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onConfirmResult(ApiResource<Boolean> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoadingDialog();
                break;
            case SUCCESS:
                dismissLoadingDialog();

                selectedResponse.setComplainStatus("CONFIRM");
                adapter.notifyItemChanged(adapter.getItems().indexOf(selectedResponse));
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Runs on the main thread after the storage permission request, and only then starts the PDF
     * download. A denial just shows a toast.
     */
    private void onWritePermission(Boolean granted) throws Exception {
        if (granted) {
            String reqDate = DateUtil.formatTimestamp("yyyy-MM", monthYear);
            listPresenter.downloadReportPdf(reqDate);
        } else {
            Toast.makeText(this, "App need permission to write external storage", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDownloadResult(ApiResource<ResponseBody> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoadingDialog();
                break;
            case SUCCESS:
                dismissLoadingDialog();
                // Saves the body under a name built from the yyyy-MM form of monthYear plus .pdf.
                // The viewer opens only when DownloadUtil returns a path.
                String path = DownloadUtil.downloadFile(this, DateUtil.formatTimestamp("yyyy-MM", monthYear) + ".pdf",
                        resource.getData());
                if (path != null) {
                    PDFView.builder(this).setFilePath(path).show();
                }
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(this, resource.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoadingDialog();
                MessageUtil.showError(this, resource);
                break;
        }
    }

    private void onRefresh() {
        // Hides the swipe spinner right away, because reloadFirstPage shows its own loading layout
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        reloadFirstPage();
    }

    private void openCalendarDetail(FinancialCalendarListResponse response) {
        FinancialCalendarUtil.openTransactionDetail(this, response, false);
    }

    private void showComplainDialog(FinancialCalendarListResponse response) {
        // Stored before the dialog opens, because the presenter results refer back to this row.
        this.selectedResponse = response;

        BottomSheetTransactionNewSalesActionDialog dialog = BottomSheetTransactionNewSalesActionDialog.newInstance(
                getString(R.string.complaint),
                getString(R.string.message_info_sales_action_confirmation)
        );
        // The request is sent only when the user presses the dialog's action button; dismissing
        // the dialog sends nothing.
        dialog.setActionClickListener(view -> onComplainConfirmed(response, view));
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showConfirmDialog(FinancialCalendarListResponse response) {
        this.selectedResponse = response;

        BottomSheetTransactionNewSalesActionDialog dialog = BottomSheetTransactionNewSalesActionDialog.newInstance(
                getString(R.string.confirm_button_label),
                getString(R.string.message_info_sales_action_confirmation_confirm)
        );
        dialog.setActionClickListener(view -> onConfirmConfirmed(response, view));
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onComplainConfirmed(FinancialCalendarListResponse response, View view) {
        actionPresenter.complain(response);
    }

    private void onConfirmConfirmed(FinancialCalendarListResponse response, View view) {
        actionPresenter.confirm(response);
    }

    private void showTraderContactDialog(TransactionNewSalesTrader trader) {
        BottomSheetTransactionNewSalesTraderContactDialog dialog = BottomSheetTransactionNewSalesTraderContactDialog.newInstance(
                trader);
        dialog.setActionClickListener(view -> dialPhone(trader, view));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but doesn't place the call, so no
     * call permission is needed.
     */
    private void dialPhone(TransactionNewSalesTrader trader, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + trader.getPhoneNo()));
        startActivity(intent);
    }

    /**
     * Resets paging and asks for the summary and page 1 of the list with the same yyyy-MM
     * parameter. The two replies come back on their own, in any order.
     */
    private void reloadFirstPage() {
        hasMore = true;
        page = 1;
        showLoading();
        String param = DateUtil.formatTimestamp("yyyy-MM", monthYear);
        listPresenter.loadCalendarSummary(param);
        listPresenter.loadCalendarList(param, page, pageSize);
    }

    /**
     * Advances the page field itself, adds the footer row and sets loading before the request. On
     * success showTransactionList removes the footer; on failure rollBackFailedPage does.
     */
    private void loadNextPage(int page) {
        this.page++;
        loading = true;
        adapter.addLoading();

        String param = DateUtil.formatTimestamp("yyyy-MM", monthYear);

        listPresenter.loadCalendarList(param, this.page, pageSize);
    }

    private void setupScrollListener() {
        scrollListener = new EndlessNestedScrollViewListener() {
            @Override
            public void onReachBottom() {
                // Both checks are needed. hasMore stops requests past the last page, and loading
                // stops repeat callbacks from firing duplicate requests while one is pending.
                if (hasMore && !loading) {
                    loadNextPage(page);
                }
            }
        };
        nestedScrollView.setOnScrollChangeListener(scrollListener);
    }

    private void bindSummary(FinancialCalendarSummaryResponse summaryResponse) {
        // The totals arrive as strings, and StringUtils.orDefault supplies "0" as the fallback
        // before parsing. A value that isn't numeric would make parseDouble throw.
        double totalIncome = Double.parseDouble(StringUtils.orDefault(summaryResponse.getTotalIncome(), "0"));
        double totalExpense = Double.parseDouble(StringUtils.orDefault(summaryResponse.getTotalExpense(), "0"));

        // For example, an income of 1500 and an expense of 2000 give a profit of -500. It is shown
        // in red, while zero or more is shown in green.
        double totalProfit = totalIncome - totalExpense;

        tvTotalProfit.setText(CurrencyUtil.formatCurrencyValue(summaryResponse.getCurrency(), totalProfit));
        tvTotalIncome.setText(CurrencyUtil.formatCurrencyValue(summaryResponse.getCurrency(), totalIncome));
        tvTotalExpense.setText(CurrencyUtil.formatCurrencyValue(summaryResponse.getCurrency(), totalExpense));

        if (totalProfit >= 0) {
            tvTotalProfit.setTextColor(ContextCompat.getColor(this, R.color.accent_green));
        } else {
            tvTotalProfit.setTextColor(ContextCompat.getColor(this, R.color.accent_red));
        }

        tvTransactionCount.setText(getString(R.string.you_have_value_transactions,
                StringUtils.orDefault(summaryResponse.getCount(), "0")));
    }

    @OnClick(R.id.tvChangePeriod)
    void changePeriod() {
        // Opens the picker on the month currently shown.
        MonthYearPickerBottomSheetDialog dialog = MonthYearPickerBottomSheetDialog.newInstance(
                getString(R.string.transaction_period),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH)
        );
        dialog.setMonthYearListener(new MonthYearPickerBottomSheetDialog.OnMonthYearPickedListener() {
            @Override
            public void onMonthYearPicked(int year, int month) {
                // Moves to day 1 of the picked month and keeps the time of day from the earlier
                // value.
                calendar.set(year, month, 1);
                // Rebuilt in the same pattern onCreate parses, so monthYear and calendar stay in
                // step for later formatTimestamp calls.
                monthYear = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());
                tvMonthYear.setText(DateUtil.formatDate("MMMM yyyy", calendar.getTime()));
                tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));
                reloadFirstPage();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private void downloadPdf() {
        // On API 33 and above the download starts without asking for WRITE_EXTERNAL_STORAGE. Older
        // versions request it first and continue in onWritePermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String reqDate = DateUtil.formatTimestamp("yyyy-MM", monthYear);
            listPresenter.downloadReportPdf(reqDate);
        } else {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onWritePermission);
        }
    }

    /**
     * Clears the list and the empty state so only the loading layout is visible during a
     * first-page load.
     */
    private void showLoading() {
        loading = true;
        layoutEmpty.setVisibility(View.GONE);
        rvTransaction.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Doesn't touch layoutEmpty; showTransactionList decides it after this call.
     */
    private void hideLoading() {
        loading = false;
        rvTransaction.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
    }

    private void showLoadingDialog() {
        DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data), false);
    }

    private void dismissLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    public void showTransactionList(List<FinancialCalendarListResponse> items) {
        // A page counts as full only if it has at least pageSize rows. With pageSize 10, a page of
        // 10 keeps hasMore true, while a page of 7 or 0 ends paging.
        hasMore = !items.isEmpty() && items.size() >= pageSize ? true : false;
        // A first page builds a new adapter and listeners each time, replacing any rows from
        // earlier pages or months.
        if (page <= 1) {
            hideLoading();
            if (items.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvTransaction.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
                rvTransaction.setVisibility(View.VISIBLE);
            }
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            rvTransaction.setLayoutManager(layoutManager);

            adapter = new FinancialCalendarListAdapter();
            adapter.setUseCircleImage(false);
            adapter.setShowBackground(false);
            adapter.setItems(items);
            adapter.setOnItemClickListener(this::openCalendarDetail);
            adapter.setOnComplaintClickListener(this::showComplainDialog);
            adapter.setOnConfirmClickListener(this::showConfirmDialog);
            rvTransaction.setAdapter(adapter);
        } else {
            // Later pages are appended in a posted task, which runs after the current callback
            // returns. loading is cleared there, so the scroll listener can't ask for the next
            // page before these rows are added.
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    adapter.removeLoading();
                    adapter.addItems(items);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Adds the end-of-list marker only after paging has gone past page 1, so a short first
        // page shows no marker. It is posted after the append task, so it lands below the new
        // rows.
        if (!hasMore && page > 1) {
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    adapter.addLastData();
                }
            });
        }
    }
}
