/*
 * A bottom sheet for choosing a transaction date range: the last seven days, the current calendar
 * month, or a custom start and end picked in date dialogs. It reports the choice to a listener as
 * a type string plus two "yyyy-MM-dd" dates. newInstance packs the initial type and dates into
 * arguments. onViewCreated restores the custom calendars from them, computes the weekly and
 * monthly ranges, and highlights the matching option. The three filter handlers record filterType
 * and keep one option highlighted, and updateFilter later reads filterType to decide which
 * calendar pair to format and send.
 */
package com.quatalia.koltipaylib.util;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.R;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;

public class BottomSheetTransactionNewFilter extends RoundedBottomSheetDialogFragment {

    /**
     * startDate and endDate hold "yyyy-MM-dd" strings. They are first read from the arguments,
     * then overwritten by updateFilter just before being passed to the listener.
     */
    String startDate;
    String endDate;
    /**
     * Holds "weekly", "monthly" or "custom". It is written by the three filter handlers and by
     * onViewCreated, and updateFilter reads it to pick the calendar pair.
     */
    String filterType;

    @BindView(6609) TextView tvFilterWeekly;
    @BindView(6610)
    TextView tvFilterWeeklyRange;

    @BindView(6604) TextView tvFilterMonthly;
    @BindView(6605) TextView tvFilterMonthlyRange;

    @BindView(6602) TextView tvFilterCustom;
    @BindView(6607) TextView tvFilterStartDate;
    @BindView(6603) TextView tvFilterEndDate;

    @BindView(6173) RadioButton rbFilterWeekly;
    @BindView(6172) RadioButton rbFilterMonthly;
    @BindView(6171) RadioButton rbFilterCustom;

    @BindView(5001) Button btnReset;
    @BindView(5012) Button btnUpdateFilter;

    @BindView(6741) TextView tvTitle;
    @BindView(5593) ImageView ivClose;


    @BindView(5708) View layoutFilterStartDate;
    @BindView(5706) View layoutFilterEndDate;

    /**
     * The start and end calendars back the custom range and seed the date dialogs. The weekly and
     * monthly pairs are adjusted once in onViewCreated. All six start at the instant the fragment
     * object is constructed.
     */
    Calendar startDateCalendar = Calendar.getInstance();
    Calendar endDateCalendar = Calendar.getInstance();
    Calendar weeklyStartCalendar = Calendar.getInstance();
    Calendar weeklyEndCalendar = Calendar.getInstance();
    Calendar monthlyStartCalendar = Calendar.getInstance();
    Calendar monthlyEndCalendar = Calendar.getInstance();

    /**
     * Only chooseEndDate stores its dialog in this field; chooseStartDate uses a local variable of
     * the same name.
     */
    DatePickerDialog datePickerDialog = null;


    /**
     * Called on confirm with the selected type and the two "yyyy-MM-dd" dates.
     */
    public interface FilterUpdateListener {
        void onFilterUpdated(String type, String startDate, String endDate);
    }

    /**
     * Remains null unless setFilterListener is called, in which case updateFilter only dismisses.
     */
    FilterUpdateListener filterListener;

    @OnClick(5593)
    void close(){
        dismiss();
    }

    public void setFilterListener(FilterUpdateListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Only switches the selection back to monthly. The custom calendars and their labels keep
     * their values, the listener is not notified, and the sheet stays open.
     */
    @OnClick(5001)
    void reset() {
        filterMonthly();

    }

    /**
     * Each select/deselect helper pairs the radio button's checked state with the label colour:
     * R.color.j when selected, R.color.e otherwise.
     */
    private void selectWeeklyFilter() {
        rbFilterWeekly.setChecked(true);
        tvFilterWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.j));
    }

    private void deselectWeeklyFilter() {
        rbFilterWeekly.setChecked(false);
        tvFilterWeekly.setTextColor(ContextCompat.getColor(getContext(), R.color.e));
    }

    private void selectMonthlyFilter() {
        rbFilterMonthly.setChecked(true);
        tvFilterMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.j));
    }

    private void deselectMonthlyFilter() {
        rbFilterMonthly.setChecked(false);
        tvFilterMonthly.setTextColor(ContextCompat.getColor(getContext(), R.color.e));
    }

    /**
     * Enabling the two date rows is what lets their clicks reach chooseStartDate and
     * chooseEndDate, because a disabled Android view does not perform its click. The rows are
     * therefore only usable while custom is selected.
     */
    private void selectCustomFilter() {
        rbFilterCustom.setChecked(true);
        tvFilterCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.j));
        layoutFilterStartDate.setEnabled(true);
        layoutFilterEndDate.setEnabled(true);
    }

    private void deselectCustomFilter() {
        rbFilterCustom.setChecked(false);
        tvFilterCustom.setTextColor(ContextCompat.getColor(getContext(), R.color.e));
        layoutFilterStartDate.setEnabled(false);
        layoutFilterEndDate.setEnabled(false);
    }

    /**
     * Bound to the radio button and to a second view, so tapping either one selects monthly. Each
     * of the three handlers deselects the other two options, so only one stays highlighted.
     */
    @OnClick({6172, 5707})
    void filterMonthly() {
        filterType = "monthly";

        deselectWeeklyFilter();
        selectMonthlyFilter();
        deselectCustomFilter();
    }

    @OnClick({6173, 5709})
    void filterWeekly() {
        filterType = "weekly";

        selectWeeklyFilter();
        deselectMonthlyFilter();
        deselectCustomFilter();
    }

    @OnClick({6171, 5705})
    void filterCustom() {
        filterType = "custom";

        deselectWeeklyFilter();
        deselectMonthlyFilter();
        selectCustomFilter();
    }

    /**
     * The dialog opens on the current custom start date. setMaxDate with the current time blocks
     * future days.
     */
    @OnClick(5708)
    void chooseStartDate() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            onStartDateSet(view, year, month, dayOfMonth);

        }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @OnClick(5706)
    void chooseEndDate() {
        datePickerDialog = new DatePickerDialog(getContext(), (view, year, month, dayOfMonth) -> {
            onEndDateSet(view, year, month, dayOfMonth);

        }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Calendar.set(year, month, day) keeps the existing time of day, and the month is 0-based, as
     * DatePicker delivers it. If the new start is later than the end, the end is moved to the same
     * day so the range never inverts. For example, a start on day 20 against an end on day 10
     * moves the end to day 20.
     */
    private void onStartDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        startDateCalendar.set(year, month, dayOfMonth);
        tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));
        if (startDateCalendar.compareTo(endDateCalendar) > 0) {
            endDateCalendar.set(year, month, dayOfMonth);
            tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));
        }
    }

    /**
     * Mirror of onStartDateSet: an end before the start pulls the start back to the end's day. The
     * end keeps the 23:59:59 set in onViewCreated, and the start's time of day is earlier. So
     * picking the same day for both does not trigger the move, because compareTo compares full
     * instants.
     */
    private void onEndDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        endDateCalendar.set(year, month, dayOfMonth);
        tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));
        if (startDateCalendar.compareTo(endDateCalendar) > 0) {
            startDateCalendar.set(year, month, dayOfMonth);
            tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));

        }
    }


    /**
     * Formats the pair selected by filterType as "yyyy-MM-dd", notifies the listener if one is
     * set, then dismisses. For example, weekly when today is day 15 sends day 9 to day 15.
     */
    @OnClick(5012)
    void updateFilter() {

        // A filterType other than the three cases leaves startDate and endDate as they were loaded
        // from the arguments.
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

        if (filterListener != null) {
            filterListener.onFilterUpdated(filterType, startDate, endDate);
        }

        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be bound before any of the view access below. The returned Unbinder is
        // not kept.
        ButterKnife.bind(this, view);

        // Any exception in this block is printed and swallowed: missing arguments, or an argument
        // date that does not parse as "yyyy-MM-dd". Every step after the failing one is skipped,
        // for example the range labels and the initial highlight.
        try {

            filterType = getArguments().getString("type");
            // A missing or empty type falls back to monthly.
            if(StringUtils.isEmpty(filterType)) {
                filterType = "monthly";
            }
            startDate = getArguments().getString("startDate");
            endDate = getArguments().getString("endDate");

            // Only non-empty argument dates overwrite the calendars. Otherwise the custom range
            // stays at today and the labels keep their layout text.
            if(!StringUtils.isEmpty(startDate)){
                startDateCalendar.setTime(DateUtil.parseDate("yyyy-MM-dd", startDate));
                tvFilterStartDate.setText(DateUtil.formatDate("dd MMM yy", startDateCalendar.getTime()));
            }
            if(!StringUtils.isEmpty(endDate)){
                endDateCalendar.setTime(DateUtil.parseDate("yyyy-MM-dd", endDate));
                tvFilterEndDate.setText(DateUtil.formatDate("dd MMM yy", endDateCalendar.getTime()));
            }


            // The weekly range is seven days including today: the start is today minus 6, so day
            // 15 gives day 9.
            weeklyStartCalendar.add(Calendar.DATE, -6);
            // The month start is day 1 of the current month with the time of day unchanged; only
            // the date part is formatted later.
            monthlyStartCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // last day of the current month, end of day
            monthlyEndCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // Going to day 1 before adding a month avoids clamping on short months. From the 31st:
            // day 1, then the 1st of next month, then back one day to this month's last day.
            // Adding a month straight from the 31st could clamp to a shorter month's last day, and
            // stepping back would then land a day too early.
            monthlyEndCalendar.add(Calendar.MONTH, 1);
            monthlyEndCalendar.add(Calendar.DATE, -1);
            monthlyEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            monthlyEndCalendar.set(Calendar.MINUTE, 59);
            monthlyEndCalendar.set(Calendar.SECOND, 59);

            weeklyEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            weeklyEndCalendar.set(Calendar.MINUTE, 59);
            weeklyEndCalendar.set(Calendar.SECOND, 59);

            // This end-of-day time is what onStartDateSet and onEndDateSet rely on to treat a
            // start and end on the same day as correctly ordered.
            endDateCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endDateCalendar.set(Calendar.MINUTE, 59);
            endDateCalendar.set(Calendar.SECOND, 59);

            // The range labels use the short "dd MMM yy" display format; only updateFilter
            // produces "yyyy-MM-dd".
            tvFilterWeeklyRange.setText(DateUtil.formatDate("dd MMM yy", weeklyStartCalendar.getTime()) + " - " + DateUtil.formatDate("dd MMM yy", weeklyEndCalendar.getTime()));
            tvFilterMonthlyRange.setText(DateUtil.formatDate("dd MMM yy", monthlyStartCalendar.getTime()) + " - " + DateUtil.formatDate("dd MMM yy", monthlyEndCalendar.getTime()));

            // Applies the initial highlight. A type that is none of the three leaves no option
            // highlighted.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument keys "type", "startDate" and "endDate" are the ones onViewCreated reads back.
     * The dates are expected in "yyyy-MM-dd", since that is the pattern used to parse them.
     */
    public static BottomSheetTransactionNewFilter newInstance(String type, String startDate, String endDate) {
        BottomSheetTransactionNewFilter bottomSheetFragment = new BottomSheetTransactionNewFilter();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("startDate", startDate);
        args.putString("endDate", endDate);

        bottomSheetFragment.setArguments(args);

        return bottomSheetFragment;
    }

    @Override
    public int getTheme() {
        return R.style.a;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. Binding and all setup happen later, in onViewCreated.
        return inflater.inflate(R.layout.q0, container, false);
    }
}
