/*
 * Shows a user's financial transactions for one chosen day, with a month calendar and a one-week
 * strip that both mark days having transactions. Picking a day in either calendar writes it into
 * the shared calendar field and calls reloadFirstPage, which asks the presenter for that day's
 * summary and first page of transactions. The results come back through showSummary and
 * showCalendarList. Month counts come from loadSummaryCount into showSummaryCount, which fills
 * countByDate; updateEventDots then reads countByDate to set the strip's dots. Every data load is
 * skipped when there is no logged-in user.
 */
package com.quatalia.farmerapps.ui.financialrecord.calendar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import app.calendar.DotDecorator;
import app.transaction.complain.TransactionComplainPresenter;
import app.transaction.complain.TransactionComplainView;
import decorator.CalendarCountDecorator;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.financialrecord.CalendarView;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryCountResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.data.model.transactionnew.TransactionNewSalesTrader;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.financialrecord.FinancialCalendarUtil;
import com.quatalia.farmerapps.ui.financialrecord.adapter.CalendarViewAdapter;
import com.quatalia.farmerapps.ui.financialrecord.adapter.FinancialCalendarListAdapter;
import com.quatalia.farmerapps.ui.financialrecord.addtransaction.FinancialRecordAddTransactionActivity;
import com.quatalia.farmerapps.ui.financialrecord.list.FinancialRecordListActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesActionDialog;
import com.quatalia.farmerapps.ui.transactionnew.salesaction.BottomSheetTransactionNewSalesTraderContactDialog;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.recyclerview.EndlessNestedScrollViewListener;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FinancialRecordCalendarActivity extends BaseActivity implements FinancialRecordCalendarView,
        TransactionComplainView {

    @Inject
    FinancialRecordCalendarPresenter presenter;
    /**
     * Built again on each first-page result, so rows, click listeners and the loading row all
     * belong to the newest list.
     */
    FinancialCalendarListAdapter listAdapter;

    @Inject
    TransactionComplainPresenter complainPresenter;

    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;

    @BindView(R.id.tvEmptyMessageData)
    TextView tvEmptyMessageData;

    @BindView(R.id.btnEmptyAdd)
    Button btnEmptyAdd;

    @BindView(R.id.rvTransaction)
    RecyclerView rvTransaction;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.layoutNoData)
    View layoutNoData;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @BindView(R.id.viewExpand)
    View viewExpand;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.tvTransactionCount)
    TextView tvTransactionCount;

    @BindView(R.id.rvCalendar)
    RecyclerView rvCalendar;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvMonthName)
    TextView tvMonthName;

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private EndlessNestedScrollViewListener scrollListener;
    /**
     * Cleared when a page returns fewer than pageSize rows; it stops the scroll listener from
     * asking for more.
     */
    private boolean hasMore = true;
    int pageSize = 10;
    /**
     * One-based page index sent to the presenter; it is set back to 1 on reload, raised before a
     * next-page request and lowered again if that request fails.
     */
    int page = 1;

    /**
     * Keyed by "yyyy-MM-dd" date string, so a date repeated in a later result replaces its entry
     * instead of adding a second one. Nothing here removes entries, so days from months loaded
     * earlier stay in the dot set.
     */
    HashMap<String, CalendarDay> calendarDays = new HashMap<>();
    /**
     * Transaction count per "yyyy-MM-dd" day, kept as the string the server sent; a day counts as
     * having events only when its value is not "0".
     */
    HashMap<String, String> countByDate = new HashMap<>();

    CalendarViewAdapter calendarAdapter;
    /**
     * The selected day. Every list and summary request formats this field, so each selection path
     * must update it before reloading.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * First day of the week shown in the strip; setupWeekDays moves it back to a Monday before
     * building cells.
     */
    private Calendar weekStart = Calendar.getInstance();
    /**
     * The month the strip treats as current: its days are enabled, and its counts are the ones
     * requested.
     */
    private Calendar monthCalendar = Calendar.getInstance();
    /**
     * The row the complaint or confirm dialog was opened for; the result callbacks change and
     * refresh this object.
     */
    FinancialCalendarListResponse selectedResponse;

    @BindView(R.id.loadingCalendar)
    View loadingCalendar;

    /**
     * Set while a list request is pending, so reaching the bottom does not fire a second page
     * request.
     */
    boolean loading = false;

    public static Intent newIntent(Context context) {
        Intent i = new Intent(context, FinancialRecordCalendarActivity.class);
        return i;
    }

    /**
     * Requests per-day counts for monthCalendar's month as "yyyy-MM", e.g. "2024-03"; the result
     * arrives in showSummaryCount.
     */
    private void loadMonthSummaryCount() {
        String monthDate = DateUtil.formatDate("yyyy-MM", monthCalendar.getTime());
        if (PublicUserUtil.hasLoggedInUser()) {
            presenter.loadSummaryCount(monthDate);
        }
    }

    private void hideListLoading() {
        loading = false;
        rvTransaction.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Undoes the page increment made by loadNextPage after a failed request, so the next scroll
     * asks for the same page again. On page 1 there is nothing to undo and no loading row to
     * remove.
     */
    private void rollBackNextPage() {
        if (page > 1) {
            page--;
            listAdapter.removeLoading();
        }
    }

    /**
     * Stops the pull-to-refresh spinner at once; from there on the list's own loading layout shows
     * progress.
     */
    private void onSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        if (PublicUserUtil.hasLoggedInUser()) {
            reloadFirstPage();
            loadMonthSummaryCount();
        }
    }

    /**
     * Keeps the row in selectedResponse before the dialog opens, so onComplainResult knows which
     * row to mark. The complaint is sent only when the dialog's action is clicked.
     */
    private void showComplainDialog(FinancialCalendarListResponse response) {
        selectedResponse = response;
        BottomSheetTransactionNewSalesActionDialog dialog = BottomSheetTransactionNewSalesActionDialog.newInstance(getString(R.string.complaint), getString(R.string.message_info_sales_action_confirmation));
        dialog.setActionClickListener(v -> onComplainConfirmed(response, v));
        dialog.show(getSupportFragmentManager(), "");
    }

    private void showConfirmDialog(FinancialCalendarListResponse response) {
        selectedResponse = response;
        BottomSheetTransactionNewSalesActionDialog dialog = BottomSheetTransactionNewSalesActionDialog.newInstance(getString(R.string.confirm_button_label), getString(R.string.message_info_sales_action_confirmation_confirm));
        dialog.setActionClickListener(v -> onConfirmConfirmed(response, v));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Tap handler for the week strip; it does the same as the month calendar's listener, with a
     * CalendarView cell as input.
     */
    private void onDateSelected(CalendarView view) {
        calendar.setTime(view.getDate());
        tvDate.setText(DateUtil.formatDate("dd MMMM yyyy", calendar.getTime()));
        if (PublicUserUtil.hasLoggedInUser()) {
            reloadFirstPage();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the trader's number filled in; the user still has to place
     * the call.
     */
    private void dialPhone(TransactionNewSalesTrader trader, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + trader.getPhoneNo()));
        startActivity(intent);
    }

    /**
     * Starts over for the selected day: paging and hasMore are reset, the loading layout is shown,
     * and both the day summary and page 1 are requested with the same "yyyy-MM-dd" filter.
     */
    private void reloadFirstPage() {
        hasMore = true;
        page = 1;
        showLoading();
        String dateFilter = DateUtil.formatDate("yyyy-MM-dd", calendar.getTime());
        presenter.loadSummary(dateFilter);
        presenter.loadCalendarList(dateFilter, pageSize, page);
    }

    /**
     * Raises page before the request; if the request fails, rollBackNextPage lowers it again. The
     * loading row added here is removed when the next page arrives or the request fails.
     */
    private void loadNextPage(int currentPage) {
        page++;
        loading = true;
        listAdapter.addLoading();
        String dateFilter = DateUtil.formatDate("yyyy-MM-dd", calendar.getTime());
        presenter.loadCalendarList(dateFilter, pageSize, page);
    }

    /**
     * Resets the selected day to today and selects it in the month calendar, then wires both
     * listeners and asks for this month's counts.
     */
    private void setupCalendar() {
        calendar = Calendar.getInstance();
        // Calendar.MONTH runs 0–11, as the calendar view's months do.
        calendarView.setDateSelected(CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)), true);
        tvDate.setText(DateUtil.formatDate("dd MMMM yyyy", calendar.getTime()));
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Moves the shared selected-day field, so later list, summary and next-page
                // requests all use the tapped day.
                calendar.set(date.getYear(), date.getMonth(), date.getDay());
                tvDate.setText(DateUtil.formatDate("dd MMMM yyyy", calendar.getTime()));
                if (PublicUserUtil.hasLoggedInUser()) {
                    reloadFirstPage();
                }
            }
        });

        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // A month swipe also moves the week strip: weekStart takes the reported date, and
                // setupWeekDays then moves it back to a Monday.
                monthCalendar.set(date.getYear(), date.getMonth(), date.getDay());
                weekStart.setTime(monthCalendar.getTime());
                loadMonthSummaryCount();
                setupWeekDays();
            }
        });

        loadMonthSummaryCount();
    }

    /**
     * Rebuilds the strip as 14 cells, 7 day-name headers followed by 7 dates, so the 7-column grid
     * puts the names in the first row and the dates in the second.
     */
    private void setupWeekDays() {
        List<CalendarView> headers = new ArrayList<>();
        List<CalendarView> calendarWeeks = new ArrayList<>();
        // Move back to the Monday that starts the shown week
        while (weekStart.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            weekStart.add(Calendar.DAY_OF_MONTH, -1);
        }

        // This local shadows the selected-day field, so walking through the week leaves the
        // selection unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekStart.getTime());
        for (int i = 0; i < 7; i++) {
            CalendarView header = new CalendarView();
            header.setType("header");

            // Day names depend on the device locale: the full name is lowercased and cut to two
            // letters, e.g. "monday" gives "mo", before capitalizeWords.
            String day = DateUtil.formatDate("EEEE", calendar.getTime()).toLowerCase();
            day = day.substring(0, 2);
            header.setName(StringUtils.capitalizeWords(day));
            headers.add(header);

            CalendarView week = new CalendarView();
            // Days of the week that fall outside monthCalendar's month get type "disable", and
            // updateEventDots never marks them.
            if (monthCalendar.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)) {
                week.setType("disable");
            } else {
                week.setType("date");
            }
            week.setDate(calendar.getTime());
            calendarWeeks.add(week);

            calendar.add(Calendar.DATE, 1);
        }

        calendarAdapter.setListener(this::onDateSelected);

        headers.addAll(calendarWeeks);
        calendarAdapter.setItems(headers);
        calendarAdapter.notifyDataSetChanged();

        showMonthName(monthCalendar.getTime());

        // Runs after setItems so the new cells pick up dots from counts that are already known.
        updateEventDots();

    }

    private void setupScrollListener() {
        scrollListener = new EndlessNestedScrollViewListener() {
            @Override
            public void onReachBottom() {
                // Checking listAdapter matters because the adapter exists only after the first
                // page result.
                if (hasMore && !loading && listAdapter != null) {
                    loadNextPage(page);
                }
            }
        };
        nestedScrollView.setOnScrollChangeListener(scrollListener);
    }

    /**
     * Without a logged-in user no data is ever loaded, so only the no-data layout is shown.
     */
    private void setupEmptyState() {
        tvEmptyMessage.setText(getString(R.string.there_is_no_transaction_data_yet_please_add_transaction));
        tvEmptyMessageData.setText(getString(R.string.there_is_no_transaction_data_yet_please_add_transaction));

        btnEmptyAdd.setText(getString(R.string.add_transaction));

        if (!PublicUserUtil.hasLoggedInUser()) {
            layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates calendarAdapter, which updateEventDots needs; dot updates made before this point do
     * nothing. monthCalendar is set to day 1 so later whole-month steps in next and prev keep a
     * day every month has.
     */
    private void setupCalendarList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        rvCalendar.setLayoutManager(gridLayoutManager);

        calendarAdapter = new CalendarViewAdapter();
        rvCalendar.setAdapter(calendarAdapter);

        int day = weekStart.get(Calendar.DAY_OF_WEEK);
        monthCalendar.set(Calendar.DATE, 1);

        setupWeekDays();
    }

    private void showTraderContactDialog(TransactionNewSalesTrader trader) {
        BottomSheetTransactionNewSalesTraderContactDialog dialog = BottomSheetTransactionNewSalesTraderContactDialog.newInstance(trader);
        dialog.setActionClickListener(v -> dialPhone(trader, v));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Also stores the selected day's count, with "0" as the default passed to orDefault, so its
     * dot matches the count shown.
     */
    private void bindSummary(FinancialCalendarSummaryResponse data) {
        tvTransactionCount.setText(getString(R.string.you_have_value_transactions, StringUtils.orDefault(data.getCount(), "0")));
        countByDate.put(DateUtil.formatDate("yyyy-MM-dd", calendar.getTime()), StringUtils.orDefault(data.getCount(), "0"));
        updateEventDots();
    }

    /**
     * A cell gets a dot only when it is type "date", has a countByDate entry and that entry is not
     * "0". Headers and disabled days are always cleared. For example, "2024-03-05" mapped to "3"
     * sets a dot, and "0" clears it.
     */
    private void updateEventDots() {
        if (calendarAdapter != null) {
            for (CalendarView calendarView : calendarAdapter.getItems()) {
                if (calendarView.getType().equalsIgnoreCase("date") && countByDate.containsKey(DateUtil.formatDate("yyyy-MM-dd", calendarView.getDate()))) {
                    if (!countByDate.get(DateUtil.formatDate("yyyy-MM-dd", calendarView.getDate())).equalsIgnoreCase("0")) {
                        calendarView.setEvent(true);
                    } else {
                        calendarView.setEvent(false);
                    }
                } else {
                    calendarView.setEvent(false);
                }
            }
            calendarAdapter.notifyDataSetChanged();
        }
    }

    private void showLoading() {
        loading = true;
        layoutEmpty.setVisibility(View.GONE);
        rvTransaction.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The loading flag is cleared here on first-page success through hideListLoading; for later
     * pages it is cleared in the posted runnable in showTransactionList.
     */
    @Override
    public void showCalendarList(ApiResource<List<FinancialCalendarListResponse>> response) {
        switch (response.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                showTransactionList(response.getData());
                break;
            case EXCEPTION:
                hideListLoading();
                // Both failure kinds undo the page increment; only EXCEPTION also shows an error
                // message.
                rollBackNextPage();
                MessageUtil.showError(FinancialRecordCalendarActivity.this, response);
                break;
            case ERROR:
                hideListLoading();
                rollBackNextPage();
                break;
        }
    }

    @Override
    public void showSummary(ApiResource<FinancialCalendarSummaryResponse> response) {
        switch (response.getStatus()) {
            case LOADING:
                // INVISIBLE rather than GONE keeps the count's space in the layout while it loads.
                tvTransactionCount.setVisibility(View.INVISIBLE);
                break;
            case SUCCESS:
                tvTransactionCount.setVisibility(View.VISIBLE);
                bindSummary(response.getData());
                break;
            case EXCEPTION:
                MessageUtil.showError(FinancialRecordCalendarActivity.this, response);
                break;
        }
    }

    @Override
    public void onComplainResult(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case LOADING:
                showLoadingDialog();
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(FinancialRecordCalendarActivity.this, response.getMessage(FinancialRecordCalendarActivity.this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoadingDialog();
                MessageUtil.showError(FinancialRecordCalendarActivity.this, response);
                break;
            case SUCCESS:
                dismissLoadingDialog();
                // The local status set here, with a row refresh, shows the change without
                // reloading the list; indexOf finds the row by the same object the dialog was
                // opened for.
                selectedResponse.setComplainStatus("COMPLAIN");
                listAdapter.notifyItemChanged(listAdapter.getItems().indexOf(selectedResponse));
                // Builds the trader from the row's trader fields, so the contact dialog can offer
                // to dial after a complaint.
                TransactionNewSalesTrader trader = new TransactionNewSalesTrader();
                trader.setId(selectedResponse.getTradersId());
                trader.setName(selectedResponse.getTradersName());
                trader.setPhoneNo(selectedResponse.getTradersPhone());
                trader.setImage(selectedResponse.getTradersImage());
                showTraderContactDialog(trader);

                break;
        }
    }

    @Override
    public void showSummaryCount(ApiResource<List<FinancialCalendarSummaryCountResponse>> response) {
        switch (response.getStatus()) {
            case LOADING:
                // The calendar spinner is hidden only on success, so after ERROR or EXCEPTION it
                // stays visible until a later load succeeds.
                loadingCalendar.setVisibility(View.VISIBLE);
                break;
            case ERROR:
                loadingCalendar.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                loadingCalendar.setVisibility(View.INVISIBLE);
                bindCalendarCounts(response.getData());
                break;
            case EXCEPTION:
                loadingCalendar.setVisibility(View.VISIBLE);
                MessageUtil.showError(FinancialRecordCalendarActivity.this, response);
                break;
        }
    }

    /**
     * Records each day's count and CalendarDay by its date string, then replaces the month
     * calendar's dots and refreshes the week strip's dots from the same counts.
     */
    public void bindCalendarCounts(List<FinancialCalendarSummaryCountResponse> summary) {
        int orderColor = ContextCompat.getColor(FinancialRecordCalendarActivity.this, R.color.accent_green);
        int advanceOrderColor = ContextCompat.getColor(FinancialRecordCalendarActivity.this, R.color.accent_red);

        Calendar calendar = Calendar.getInstance();

        for (FinancialCalendarSummaryCountResponse data : summary) {
            try {
                // A date that fails to parse has its count skipped.
                calendar.setTime(DateUtil.parseDate("yyyy-MM-dd", data.getDate()));
                countByDate.put(data.getDate(), data.getCount());
            } catch (Exception ignored) {
            }
            CalendarCountDecorator calendarCountDecorator = new CalendarCountDecorator(orderColor, calendar.getTime().getTime());
            calendarDays.put(data.getDate(), CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)));
        }

        calendarView.invalidateDecorators();
        DotDecorator decorator = new DotDecorator(orderColor, calendarDays.values());
        calendarView.addDecorator(decorator);

        updateEventDots();
    }

    @Override
    public void onConfirmResult(ApiResource<Boolean> response) {
        switch (response.getStatus()) {
            case LOADING:
                showLoadingDialog();
                break;
            case ERROR:
                dismissLoadingDialog();
                Toast.makeText(FinancialRecordCalendarActivity.this, response.getMessage(FinancialRecordCalendarActivity.this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoadingDialog();
                MessageUtil.showError(FinancialRecordCalendarActivity.this, response);
                break;
            case SUCCESS:
                dismissLoadingDialog();
                selectedResponse.setComplainStatus("CONFIRM");
                listAdapter.notifyItemChanged(listAdapter.getItems().indexOf(selectedResponse));

                break;
        }
    }

    public void showTransactionList(List<FinancialCalendarListResponse> data) {
        // A page shorter than pageSize ends paging; for example 7 rows with pageSize 10 sets
        // hasMore to false.
        hasMore = !(data.isEmpty() || data.size() < pageSize);

        // On the first page the whole list is set up again; on later pages rows are appended to
        // the existing adapter.
        if (page <= 1) {
            hideListLoading();
            if (data.isEmpty()) {
                layoutEmpty.setVisibility(View.VISIBLE);
                rvTransaction.setVisibility(View.GONE);
            } else {
                rvTransaction.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(FinancialRecordCalendarActivity.this);
            rvTransaction.setLayoutManager(layoutManager);

            listAdapter = new FinancialCalendarListAdapter();
            listAdapter.setUseCircleImage(true);
            listAdapter.setShowBackground(true);
            listAdapter.setItems(data);
            listAdapter.setOnItemClickListener(this::openCalendarDetail);
            listAdapter.setOnComplaintClickListener(this::showComplainDialog);
            listAdapter.setOnConfirmClickListener(this::showConfirmDialog);
            rvTransaction.setAdapter(listAdapter);
        } else {
            // Appending is posted to the RecyclerView's queue, so the loading row is removed and
            // the new rows added once the view is free; loading is cleared inside the runnable.
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    loading = false;
                    listAdapter.removeLoading();
                    listAdapter.addItems(data);
                    listAdapter.notifyDataSetChanged();
                }
            });
        }

        // The end marker is added only after a later page runs out; a short first page gets none.
        if (!hasMore && page > 1) {
            rvTransaction.post(new Runnable() {
                @Override
                public void run() {
                    listAdapter.addLastData();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_record_calendar);
        // Injection and attaching both presenters come before any setup step, because
        // setupCalendar already calls the presenter.
        getActivityComponent().injectFinancialRecordCalendarActivity(this);
        presenter.attach(this);
        complainPresenter.attach(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.financial_calendar));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);

        // setupCalendar runs before setupCalendarList, so the first count result may arrive while
        // calendarAdapter is still null; updateEventDots checks for that.
        setupCalendar();
        setupEmptyState();
        setupCalendarList();
        setupScrollListener();
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        complainPresenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate and on every return to this screen, e.g. after adding a transaction, so
     * both the day list and the month counts are loaded again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PublicUserUtil.hasLoggedInUser()) {
            reloadFirstPage();
            loadMonthSummaryCount();
        }
    }

    @OnClick(R.id.btnEmptyAdd)
    void goToEmptyAdd() {
        PublicUserUtil.openLandingPage(FinancialRecordCalendarActivity.this);
    }

    /**
     * The mode the calendar shows (it opens on whole months); the served calendar view does not
     * report it, so the screen keeps it.
     */
    private CalendarMode calendarMode = CalendarMode.MONTHS;

    /**
     * Switches the month calendar between its month and week display modes.
     */
    @OnClick(R.id.viewExpand)
    void expand() {
        calendarMode = calendarMode == CalendarMode.MONTHS ? CalendarMode.WEEKS : CalendarMode.MONTHS;
        calendarView.state().edit().setCalendarDisplayMode(calendarMode).commit();
    }

    /**
     * Moves the strip forward one week. When that week starts in the next month, only
     * monthCalendar moves on and the same week is shown again with the new month's days enabled,
     * unless the week starts exactly on the 1st. For example, with March and Mon Mar 27 shown, one
     * press gives April with Mar 27–Apr 2 shown, and a second press gives Apr 3.
     */
    @OnClick(R.id.btnNext)
    void next() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(weekStart.getTime());
        calendar.add(Calendar.DATE, 7);
        // The next week starts in another month: switch the shown month
        if (calendar.get(Calendar.MONTH) != monthCalendar.get(Calendar.MONTH)) {
            monthCalendar.add(Calendar.MONTH, 1);
            loadMonthSummaryCount();
            if (calendar.get(Calendar.DATE) == 1) weekStart.add(Calendar.DATE, 7);
        } else {
            weekStart.add(Calendar.DATE, 7);
        }
        setupWeekDays();
    }

    /**
     * Mirrors next: if the shown week began in the previous month, only the month steps back.
     * Otherwise the week moves back 7 days, and the month steps back too when the week began on
     * the 1st. For example, April with Mar 27 shown becomes March with Mar 27, then March with Mar
     * 20.
     */
    @OnClick(R.id.btnPrev)
    void prev() {
        if (weekStart.get(Calendar.MONTH) != monthCalendar.get(Calendar.MONTH)) {
            monthCalendar.add(Calendar.MONTH, -1);
            loadMonthSummaryCount();
        } else {
            if (weekStart.get(Calendar.DATE) == 1) {
                monthCalendar.add(Calendar.MONTH, -1);
                loadMonthSummaryCount();
            }
            weekStart.add(Calendar.DATE, -7);
        }
        setupWeekDays();
    }

    /**
     * Passes the month being shown, not the selected day, formatted with time as "yyyy-MM-dd
     * HH:mm:ss".
     */
    @OnClick(R.id.txt_see_all)
    void seeAll() {
        startActivity(FinancialRecordListActivity.newIntent(this, DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", monthCalendar.getTime())));
    }

    @OnClick(R.id.floatActionButtonAdd)
    void addTransaction() {
        startActivity(FinancialRecordAddTransactionActivity.createAddIntent(this));
    }

    private void dismissLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void openCalendarDetail(FinancialCalendarListResponse trx) {
        FinancialCalendarUtil.openTransactionDetail(this, trx, false);
    }

    /**
     * Sends the complaint for the row; the result comes back through onComplainResult, which then
     * uses selectedResponse.
     */
    private void onComplainConfirmed(FinancialCalendarListResponse data, View v) {
        complainPresenter.complain(data);
    }

    /**
     * Sends the confirmation for the row; the result comes back through onConfirmResult.
     */
    private void onConfirmConfirmed(FinancialCalendarListResponse data, View v) {
        complainPresenter.confirm(data);
    }

    private void showLoadingDialog() {
        DialogFactory.showCancelableProgressDialog(FinancialRecordCalendarActivity.this, getResources().getString(R.string.loading_get_data));
    }

    private void showMonthName(Date date) {
        tvMonthName.setText(DateUtil.formatDate("MMMM yyy", date));
    }
}
