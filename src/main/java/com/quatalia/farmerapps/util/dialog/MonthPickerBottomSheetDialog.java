/*
 * Shows a bottom sheet listing the twelve month names in one column, highlights and scrolls to the
 * month index read from the arguments, and tracks taps in selectedMonth. onViewCreated binds the
 * views, reads selectedMonth and builds the list. Taps come back from StringPickerAdapter to
 * updateSelectedMonth, which stores the value and redraws the rows. Both OK and the close icon
 * only dismiss the sheet.
 */
package com.quatalia.farmerapps.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import scroll.CenteringSmoothScroller;

public class MonthPickerBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.rvDay)
    RecyclerView rvDay;

    /**
     * A 0-based index into the months list, on the same scale as Calendar.MONTH, so 0 is the first
     * month.
     */
    private int selectedMonth;

    StringPickerAdapter monthAdapter;

    /**
     * Receives the value StringPickerAdapter reports on a tap and redraws every row so the
     * highlight follows it.
     */
    private void updateSelectedMonth(Integer position) {
        this.selectedMonth = position;
        this.monthAdapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        Calendar calendar = Calendar.getInstance();
        // avoid month roll-over on days 29-31
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        List<String> months = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Month i is Calendar month i, so list position and selectedMonth share one 0-based
            // scale.
            calendar.set(Calendar.MONTH, i);
            // Each name is formatted with the pattern MMMM from this month's first day.
            months.add(DateUtil.formatDate("MMMM", calendar.getTime()));
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rvDay.setLayoutManager(gridLayoutManager);
        this.monthAdapter = new StringPickerAdapter();
        this.monthAdapter.setItems(months);
        this.monthAdapter.setSelectedPosition(this.selectedMonth);
        this.monthAdapter.setOnSelectListener(this::updateSelectedMonth);
        rvDay.setAdapter(this.monthAdapter);

        CenteringSmoothScroller smoothScroller = new CenteringSmoothScroller(rvDay.getContext());
        // selectedMonth serves directly as the scroll position, because the list has exactly one
        // entry for each index 0 to 11.
        smoothScroller.setTargetPosition(this.selectedMonth);
        gridLayoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // There is no factory method, so callers must set the arguments; a missing selectedMonth
        // key reads as 0, the first month.
        selectedMonth = getArguments().getInt("selectedMonth");
        setupRecyclerView();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick(R.id.btnOk)
    void ok(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the day picker's layout, whose rvDay list holds the months here.
        return inflater.inflate(R.layout.bottom_sheet_day_picker_dialog, container, false);
    }
}
