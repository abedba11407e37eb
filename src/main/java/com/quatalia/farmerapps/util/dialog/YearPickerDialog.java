/*
 * Alert dialog for picking a year from the current calendar year and the eight before it, laid out
 * in a three-column grid, with a header showing the chosen year and previous/next arrows. The
 * constructor inflates and binds the layout, then builds the list, and only afterwards shows the
 * starting year, since that step needs the adapter. Tapping a year, or stepping with an arrow
 * within the range, updates the header and the highlight, closes the dialog and passes the year to
 * the listener.
 */
package com.quatalia.farmerapps.util.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearPickerDialog extends AlertDialog {
    private final Calendar calendar;
    private final YearPickerDialog.OnYearPickedListener listener;
    YearPickerAdapter adapter;
    @BindView(R.id.rvYear)
    RecyclerView rvYear;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.ivPrev)
    ImageView ivPrev;
    private int selectedYear;
    /**
     * The 1900 and 2100 starting values are overwritten in setupYearList, so the arrows are
     * limited to the listed years.
     */
    private int minYear = 1900;
    private int maxYear = 2100;

    public YearPickerDialog(@NonNull Context context, YearPickerDialog.OnYearPickedListener listener, int year) {
        super(context);
        this.listener = listener;
        this.calendar = Calendar.getInstance();
        this.selectedYear = year;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_picker, null);
        setView(view);
        ButterKnife.bind(this, view);

        // setupYearList must run first: updateYearText calls the adapter, which stays null until
        // setupYearList creates it.
        setupYearList();
        updateYearText();
    }

    public interface OnYearPickedListener {
        void onPicked(int year);
    }

    private void dismissWithResult() {
        dismiss();
        if (this.listener != null) {
            listener.onPicked(selectedYear);
        }
    }

    private void onYearPicked(Integer item) {
        this.selectedYear = item;
        updateYearText();
        dismissWithResult();
    }

    private void setupYearList() {
        List<Integer> allYears = new ArrayList<>();
        int selectedYear = calendar.get(Calendar.YEAR);
        // With calendar year Y the range is Y-8 through Y, nine years, which fill three rows of
        // the three-column grid.
        minYear = selectedYear - 8;
        maxYear = selectedYear;
        for (int i = minYear; i <= maxYear; i++) {
            allYears.add(i);
        }
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvYear.setLayoutManager(layoutManager);
        adapter = new YearPickerAdapter();
        adapter.setYears(allYears);
        adapter.setOnSelectListener(this::onYearPicked);
        rvYear.setAdapter(adapter);
    }

    private void updateYearText() {
        tvYear.setText(String.valueOf(selectedYear));
        adapter.setSelectedYear(selectedYear);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivNext)
    void nextYear() {
        // At maxYear the tap does nothing and the dialog stays open; prevYear mirrors this at
        // minYear.
        if (selectedYear >= maxYear) return;
        selectedYear++;
        updateYearText();
        dismissWithResult();
    }

    @OnClick(R.id.ivPrev)
    void prevYear() {
        if (selectedYear <= minYear) return;
        selectedYear--;
        updateYearText();
        dismissWithResult();
    }
}
