/*
 * Shows the offline training records for one month, with the number of trainings and the total
 * training days, and lets the user pick another month or pull to refresh. After injection it
 * attaches itself to the presenter and asks it for the selected month as a yyyy-MM period. A
 * loading layout stays up until the presenter calls back with showTrainingHistory or showError.
 * The calendar field holds the selected month and is shared by loading, the period label and the
 * month picker, which resets it to the first day of the chosen month.
 */
package com.quatalia.farmerapps.ui.training.history.list.offilne;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.training.TrainingHistory;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.training.history.detail.TrainingHistoryDetailActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.dialog.MonthYearPickerBottomSheetDialog;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;
import certificate.AnalyticsTracker;
import training.TrainingHistoryPresenter;
import training.TrainingHistoryView;

import java.util.Calendar;
import java.util.List;

public class TrainingHistoryOfflineListFragment extends Fragment implements TrainingHistoryView {

    TrainingHistoryPresenter presenter;

    AnalyticsTracker analyticsTracker;

    @BindView(R.id.rvTrainingHistory)
    RecyclerView rvTrainingHistory;

    @BindView(R.id.txt_training_participated)
    TextView mTxtTrainingParticipated;

    @BindView(R.id.txt_training_days)
    TextView mTxtTrainingDays;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layoutNoData)
    View layoutNoData;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.tvChangePeriod)
    TextView tvChangePeriod;

    /**
     * Starts at the current date; only its year and month matter, since loadHistory formats it as
     * yyyy-MM and the label shows only month and year.
     */
    Calendar calendar = Calendar.getInstance();

    TrainingHistoryOfflineListAdapter adapter;
    
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_training_history_offline_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectTrainingHistoryOfflineListFragment(this);
        presenter.attachView(this);
        // Views are bound here, before the refresh listener and loadHistory touch them.
        ButterKnife.bind(this, view);

        swipeRefreshLayout.setOnRefreshListener(this::refreshHistory);

        // The first load starts before the period label is set; both read the same calendar, so
        // they agree.
        loadHistory();

        tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));

        tvEmptyMessage.setText(getString(R.string.message_no_training_data));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching when the fragment is destroyed stops the presenter from calling back into this
        // view.
        presenter.detachView();
    }

    private void loadHistory() {
        // Calendar months count from 0, so a calendar with month index 2 formats as yyyy-03, and
        // that string is the period sent to the presenter.
        String period = DateUtil.formatDate("yyyy-MM", calendar.getTime());
        // showLoading hides both the list and the no-data layout, so only the loading layout is
        // visible while the request runs.
        showLoading();
        presenter.loadTrainingHistory(period);
    }

    private void refreshHistory() {
        loadHistory();
    }

    private void hideLoading() {
        // The swipe spinner is stopped here too, because a pull to refresh also ends in
        // showTrainingHistory or showError.
        swipeRefreshLayout.setRefreshing(false);
        layoutLoading.setVisibility(View.GONE);
    }

    private void openDetail(TrainingHistory item) {
        analyticsTracker.trackEvent("Click Offline Training_List Offline Training", "Click Detail Offline Training");
        startActivity(TrainingHistoryDetailActivity.createIntent(getContext(), item));
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
        layoutNoData.setVisibility(View.GONE);
        rvTrainingHistory.setVisibility(View.GONE);
    }

    @Override
    public void showTrainingHistory(List<TrainingHistory> items) {
        hideLoading();

        // After loading, exactly one of the no-data layout and the list is visible.
        if(items.isEmpty()) {
            layoutNoData.setVisibility(View.VISIBLE);
            rvTrainingHistory.setVisibility(View.GONE);
        } else {
            layoutNoData.setVisibility(View.GONE);
            rvTrainingHistory.setVisibility(View.VISIBLE);
        }

        // A fresh layout manager and adapter are made for every result, so each reload replaces
        // the list as a whole; the adapter keeps the items list itself, not a copy.
        rvTrainingHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TrainingHistoryOfflineListAdapter();
        adapter.setItems(items);
        adapter.setOnItemClickListener(this::openDetail);
        rvTrainingHistory.setAdapter(adapter);

        // The participated count is the number of records; three records show 3.
        mTxtTrainingParticipated.setText("" + items.size());

        int totalDay = 0;
        // Each record's days string is parsed as a decimal integer and summed, so "2", "1" and "3"
        // give 6. A value that doesn't parse makes parseInt throw NumberFormatException here.
        for (TrainingHistory item : items) {
            totalDay += Integer.parseInt(item.getDays());
        }

        mTxtTrainingDays.setText(String.valueOf(totalDay));
    }

    @OnClick(R.id.tvChangePeriod)
    void changePeriod() {
        // The picker opens on the year and month currently held in the calendar.
        MonthYearPickerBottomSheetDialog dialog = MonthYearPickerBottomSheetDialog.newInstance(getString(R.string.training_period),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        dialog.setMonthYearListener(new MonthYearPickerBottomSheetDialog.OnMonthYearPickedListener() {
            @Override
            public void onMonthYearPicked(int year, int month) {
                // Setting the day to 1 keeps the date inside the picked month; keeping a day such
                // as 31 would roll a lenient Calendar into the next month for a 30-day month.
                calendar.set(year, month, 1);
                // The label is updated before the reload, so it names the month being loaded.
                tvChangePeriod.setText(getString(R.string.period_period_value, DateUtil.formatDate("MMMM yyyy", calendar.getTime())));
                loadHistory();
            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void showError(String message) {
        // Only the loading layout and spinner are removed, so after an error both the list and the
        // no-data layout stay hidden as showLoading left them; the message appears as a short
        // toast.
        hideLoading();
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


}
