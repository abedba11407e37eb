/*
 * Shows a bottom sheet with two lists, month names and recent years, and returns the chosen pair
 * through OnMonthYearPickedListener. newInstance puts the title, year and month in the arguments.
 * onViewCreated binds the views, copies those values into selectedYear and selectedMonth, sets the
 * title and then builds both lists. Each list starts a scroll that centers its selected row. Row
 * taps come back through updateSelectedMonth and updateSelectedYear, and OK hands both fields to
 * the listener.
 */
package com.quatalia.farmerapps.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import scroll.CenteringSmoothScroller;

public class MonthYearPickerBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.rvMonth)
    RecyclerView rvMonth;
    @BindView(R.id.rvYear)
    RecyclerView rvYear;

    /**
     * This is a zero-based row index into the month list, so 0 is the first month name and 11 the
     * last.
     */
    private int selectedMonth;
    private int selectedYear;

    StringPickerAdapter monthAdapter;
    IntPickerAdapter yearAdapter;
    private OnMonthYearPickedListener monthYearListener;

    /**
     * The adapter passes the tapped row's index. All rows are then rebound so the highlight
     * follows it.
     */
    private void updateSelectedMonth(Integer position) {
        this.selectedMonth = position;
        this.monthAdapter.notifyDataSetChanged();
    }

    /**
     * The year adapter reports the tapped year value itself, not a row. It is stored unchanged,
     * and then all rows are rebound.
     */
    private void updateSelectedYear(Integer position) {
        this.selectedYear = position;
        this.yearAdapter.notifyDataSetChanged();
    }

    public static MonthYearPickerBottomSheetDialog newInstance(String title, int selectedYear, int selectedMonth) {
        MonthYearPickerBottomSheetDialog fragment = new MonthYearPickerBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("selectedMonth", selectedMonth);
        args.putInt("selectedYear", selectedYear);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month changes. Otherwise, on the 31st for example,
        // setting MONTH to 1 would make the lenient Calendar roll past the end of February into
        // March, and the list would repeat one name and skip another.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            calendar.set(Calendar.MONTH, i);
            // Each name is formatted from the Calendar set to month i, so a row's index equals its
            // Calendar.MONTH value.
            months.add(DateUtil.formatDate("MMMM", calendar.getTime()));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvMonth.setLayoutManager(linearLayoutManager);
        this.monthAdapter = new StringPickerAdapter();
        this.monthAdapter.setItems(months);
        this.monthAdapter.setSelectedPosition(this.selectedMonth);
        this.monthAdapter.setOnSelectListener(this::updateSelectedMonth);
        rvMonth.setAdapter(this.monthAdapter);

        CenteringSmoothScroller smoothScroller = new CenteringSmoothScroller(rvMonth.getContext());
        // Because a row's index equals its month number, selectedMonth serves directly as the
        // target row.
        smoothScroller.setTargetPosition(this.selectedMonth);
        linearLayoutManager.startSmoothScroll(smoothScroller);
    }

    private void setupYearPicker() {
        Calendar calendar = Calendar.getInstance();

        List<Integer> years = new ArrayList<>();
        int currentYear = calendar.get(Calendar.YEAR);
        // This gives four rows. If the current year is Y, the list runs from Y-3 up to Y, oldest
        // first.
        for (int i = currentYear - 3; i <= currentYear; i++) {
            years.add(i);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvYear.setLayoutManager(linearLayoutManager);
        this.yearAdapter = new IntPickerAdapter();
        this.yearAdapter.setItems(years);
        this.yearAdapter.setSelectedValue(this.selectedYear);
        this.yearAdapter.setSelectionListener(this::updateSelectedYear);
        rvYear.setAdapter(this.yearAdapter);

        // indexOf finds the row of the year value. A year outside the four-year window gives -1,
        // and then no scroll is started.
        int yearPosition = years.indexOf(this.selectedYear);
        if (yearPosition >= 0) {
            CenteringSmoothScroller smoothScroller = new CenteringSmoothScroller(rvYear.getContext());
            smoothScroller.setTargetPosition(yearPosition);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @OnClick(R.id.btnOk)
    void ok(View view) {
        dismiss();

        if (monthYearListener != null) {
            this.monthYearListener.onMonthYearPicked(selectedYear, selectedMonth);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is built here so the sheet can be configured before it is shown. It opens
        // fully expanded, and skipCollapsed makes a downward drag hide it without stopping at the
        // collapsed height.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), getTheme());
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);

        return bottomSheetDialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        selectedMonth = getArguments().getInt("selectedMonth");
        selectedYear = getArguments().getInt("selectedYear");
        tvTitle.setText(getArguments().getString("title"));

        // Both setups run after the fields are read, because each passes its selection to its
        // adapter and scrolls to it.
        setupMonthPicker();
        setupYearPicker();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setMonthYearListener(OnMonthYearPickedListener monthYearListener) {
        this.monthYearListener = monthYearListener;
    }

    /**
     * This matches setMonthYearListener: both names store into the one field.
     */
    public void setOnMonthYearPickedListener(OnMonthYearPickedListener monthYearListener) {
        setMonthYearListener(monthYearListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_month_year_picker_dialog, container, false);
    }

    public interface OnMonthYearPickedListener {
        void onMonthYearPicked(int year, int month);
    }


}
