/*
 * Bottom sheet for choosing a date range in one of three modes. Weekly covers the last seven days
 * up to today, monthly covers the current calendar month, and custom uses two date pickers.
 * newInstance stores the mode and yyyy-MM-dd dates as arguments. onViewCreated reads them,
 * prepares every range calendar and label, then selects a mode. filterType is the state shared
 * between the mode handlers and updateFilter, which formats the chosen range as yyyy-MM-dd, hands
 * it to the FilterListener and dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.transactionnew.filter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.Calendar;

public class BottomSheetTransactionNewFilter extends RoundedBottomSheetDialogFragment {
    /**
     * The custom range calendars start at the current moment. They are overwritten from the
     * arguments and from the pickers, and the pickers change only the date, not the time of day.
     */
    Calendar startDateCalendar = Calendar.getInstance();
    Calendar endDateCalendar = Calendar.getInstance();
    /**
     * The weekly and monthly calendars also start at the current moment. onViewCreated then shifts
     * them to their range bounds.
     */
    Calendar weeklyStartCalendar = Calendar.getInstance();
    Calendar weeklyEndCalendar = Calendar.getInstance();
    Calendar monthlyStartCalendar = Calendar.getInstance();
    Calendar monthlyEndCalendar = Calendar.getInstance();
    /**
     * filterType holds "weekly", "monthly" or "custom". Any other value matches no case in
     * onViewCreated or updateFilter.
     */
    String filterType;
    String startDate, endDate;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFilterWeekly)
    TextView tvFilterWeekly;
    @BindView(R.id.tvFilterMonthly)
    TextView tvFilterMonthly;
    @BindView(R.id.tvFilterCustom)
    TextView tvFilterCustom;

    @BindView(R.id.rbFilterWeekly)
    RadioButton rbFilterWeekly;
    @BindView(R.id.rbFilterMonthly)
    RadioButton rbFilterMonthly;
    @BindView(R.id.rbFilterCustom)
    RadioButton rbFilterCustom;

    @BindView(R.id.tvFilterWeeklyRange)
    TextView tvFilterWeeklyRange;
    @BindView(R.id.tvFilterMonthlyRange)
    TextView tvFilterMonthlyRange;

    @BindView(R.id.tvFilterStartDate)
    TextView tvFilterStartDate;
    @BindView(R.id.tvFilterEndDate)
    TextView tvFilterEndDate;

    @BindView(R.id.layoutFilterStartDate)
    View layoutFilterStartDate;
    @BindView(R.id.layoutFilterEndDate)
    View layoutFilterEndDate;

    @BindView(R.id.btnUpdateFilter)
    Button btnUpdateFilter;
    DatePickerDialog datePickerDialog = null;
    /**
     * The listener stays null until setFilterListener is called.
     */
    FilterListener listener;

    /**
     * Both the radio button and its label select the same mode.
     */
    @OnClick({R.id.rbFilterWeekly, R.id.tvFilterWeekly})
    void filterWeekly() {
        // Each mode handler checks its own radio and unchecks the other two. This keeps one mode
        // highlighted and in step with filterType.
        filterType = "weekly";
        activateWeeklyFilter();
        deactivateMonthlyFilter();
        deactivateCustomFilter();
    }

    @OnClick({R.id.rbFilterMonthly, R.id.tvFilterMonthly})
    void filterMonthly() {
        filterType = "monthly";
        deactivateWeeklyFilter();
        activateMonthlyFilter();
        deactivateCustomFilter();
    }

    @OnClick({R.id.rbFilterCustom, R.id.tvFilterCustom})
    void filterCustom() {
        filterType = "custom";
        deactivateWeeklyFilter();
        deactivateMonthlyFilter();
        activateCustomFilter();
    }

    private void activateWeeklyFilter() {
        rbFilterWeekly.setChecked(true);
        tvFilterWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_green));
    }

    private void deactivateWeeklyFilter() {
        rbFilterWeekly.setChecked(false);
        tvFilterWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.black_100));
    }

    private void activateMonthlyFilter() {
        rbFilterMonthly.setChecked(true);
        tvFilterMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_green));
    }

    private void deactivateMonthlyFilter() {
        rbFilterMonthly.setChecked(false);
        tvFilterMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.black_100));
    }

    private void activateCustomFilter() {
        rbFilterCustom.setChecked(true);
        tvFilterCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_green));
        // Only custom mode enables the two date rows. The other modes disable them through
        // deactivateCustomFilter.
        layoutFilterStartDate.setEnabled(true);
        layoutFilterEndDate.setEnabled(true);
    }

    private void deactivateCustomFilter() {
        rbFilterCustom.setChecked(false);
        tvFilterCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.black_100));
        layoutFilterStartDate.setEnabled(false);
        layoutFilterEndDate.setEnabled(false);
    }

    /**
     * Dates are expected as yyyy-MM-dd, matching the parse in onViewCreated. A null or empty type
     * later falls back to monthly.
     */
    public static BottomSheetTransactionNewFilter newInstance(String type, String startDate, String endDate) {
        BottomSheetTransactionNewFilter fragment = new BottomSheetTransactionNewFilter();
        Bundle data = new Bundle();
        data.putString("type", type);
        data.putString("startDate", startDate);
        data.putString("endDate", endDate);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ButterKnife.bind(this, v);
        // Any exception, such as an unparsable date argument, is printed and the rest of setup is
        // skipped. The labels and mode selection after that point are then left unset.
        try {
            filterType = getArguments().getString("type");
            if (StringUtils.isEmptyText(filterType)) {
                filterType = "monthly";
            }
            startDate = getArguments().getString("startDate");
            endDate = getArguments().getString("endDate");

            if (!StringUtils.isEmptyText(startDate)) {
                // A parsed date has no time part, so the start calendar sits at midnight of that
                // day.
                startDateCalendar.setTime(DateUtil.parseDate("yyyy-MM-dd", startDate));
                tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));
            }

            if (!StringUtils.isEmptyText(endDate)) {
                endDateCalendar.setTime(DateUtil.parseDate("yyyy-MM-dd", endDate));
                tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));
            }

            // Weekly range covers the last seven days, monthly range the current calendar month
            weeklyStartCalendar.add(Calendar.DATE, -6);

            // The month's end is found by going to day 1, adding a month and stepping back one
            // day. For example, in a 30-day month this gives day 1 + 1 month = day 1 of the next
            // month, and minus 1 day = day 30. The same steps give the 29th for February in a leap
            // year.
            monthlyStartCalendar.set(Calendar.DATE, 1);
            monthlyEndCalendar.set(Calendar.DATE, 1);
            monthlyEndCalendar.add(Calendar.MONTH, 1);
            monthlyEndCalendar.add(Calendar.DATE, -1);

            // End calendars are pushed to 23:59:59 so that the range covers its whole last day.
            // Start calendars keep their own time of day.
            monthlyEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            monthlyEndCalendar.set(Calendar.MINUTE, 59);
            monthlyEndCalendar.set(Calendar.SECOND, 59);

            weeklyEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            weeklyEndCalendar.set(Calendar.MINUTE, 59);
            weeklyEndCalendar.set(Calendar.SECOND, 59);

            // Setting the custom end to the last second of its day means a start on the same day
            // never compares as later. The pickers' swap checks rely on this.
            endDateCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endDateCalendar.set(Calendar.MINUTE, 59);
            endDateCalendar.set(Calendar.SECOND, 59);

            // The weekly and monthly labels are filled once here, using the bounds computed above.
            tvFilterWeeklyRange.setText(DateUtil.formatDate("dd MMM yy", weeklyStartCalendar.getTime())
                    + " - " + DateUtil.formatDate("dd MMM yy", weeklyEndCalendar.getTime()));

            tvFilterMonthlyRange.setText(DateUtil.formatDate("dd MMM yy", monthlyStartCalendar.getTime())
                    + " - " + DateUtil.formatDate("dd MMM yy", monthlyEndCalendar.getTime()));

            // Selecting the mode last means the handlers run after every view is bound and every
            // label is set.
            switch (filterType) {
                case "weekly":
                    filterWeekly();
                    break;
                case "monthly":
                    filterMonthly();
                    break;
                case "custom":
                    filterCustom();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.btnUpdateFilter)
    void updateFilter() {
        // Each mode formats its own pair of calendars. The time of day is dropped by the
        // yyyy-MM-dd pattern. With an unmatched filterType, startDate and endDate keep their
        // argument values.
        switch (filterType) {
            case "weekly":
                startDate = DateUtil.formatDate("yyyy-MM-dd", weeklyStartCalendar.getTime());
                endDate = DateUtil.formatDate("yyyy-MM-dd", weeklyEndCalendar.getTime());
                break;
            case "monthly":
                startDate = DateUtil.formatDate("yyyy-MM-dd", monthlyStartCalendar.getTime());
                endDate = DateUtil.formatDate("yyyy-MM-dd", monthlyEndCalendar.getTime());
                break;
            case "custom":
                startDate = DateUtil.formatDate("yyyy-MM-dd", startDateCalendar.getTime());
                endDate = DateUtil.formatDate("yyyy-MM-dd", endDateCalendar.getTime());
                break;
        }

        // Without a listener the result is dropped, but the sheet is still dismissed.
        if (listener != null) {
            listener.onFilterApplied(filterType, startDate, endDate);
        }
        dismiss();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.btnReset)
    void reset() {
        // Reset only switches the selection to monthly. The custom dates are kept, and nothing is
        // applied until the update button is pressed.
        filterMonthly();
    }

    @OnClick(R.id.tvFilterStartDate)
    void chooseStartDate() {
        // The picker opens on the current start date. If the picked start falls after the end, the
        // end is moved to the same day. For example, with the end on the 5th, picking the 8th as
        // start moves the end to the 8th.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // set changes only the year, month and day, so the end calendar keeps its
                    // 23:59:59 time when it follows the start.
                    startDateCalendar.set(year, monthOfYear, dayOfMonth);
                    tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));

                    if (startDateCalendar.compareTo(endDateCalendar) > 0) {
                        endDateCalendar.set(year, monthOfYear, dayOfMonth);
                        tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));
                    }
                }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH),
                startDateCalendar.get(Calendar.DAY_OF_MONTH));
        // Days after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @OnClick(R.id.tvFilterEndDate)
    void chooseEndDate() {
        // This mirrors the start picker. If the picked end falls before the start, the start is
        // moved to that same day.
        datePickerDialog = new DatePickerDialog(getContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    endDateCalendar.set(year, monthOfYear, dayOfMonth);
                    tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));

                    if (startDateCalendar.compareTo(endDateCalendar) > 0) {
                        startDateCalendar.set(year, monthOfYear, dayOfMonth);
                        tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));
                    }
                }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH),
                endDateCalendar.get(Calendar.DAY_OF_MONTH));
        // Like the start picker, this one blocks days after the current moment.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * This must be called before the user applies a filter, or updateFilter has no one to report
     * to.
     */
    public void setFilterListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the layout is inflated here. The views are bound in onViewCreated, which runs after
        // this returns.
        return inflater.inflate(R.layout.bottom_sheet_transactionnew_filter, container, false);
    }

    public interface FilterListener {
        void onFilterApplied(String filterType, String startDate, String endDate);
    }
}
