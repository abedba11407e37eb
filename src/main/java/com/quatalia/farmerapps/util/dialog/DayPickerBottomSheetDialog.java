/*
 * Shows a bottom sheet where the user picks a day of the month from a single-column list, and
 * returns it through OnDayPickedListener. newInstance stores the starting day in the arguments.
 * onViewCreated binds the views, reads that day into selectedDay and then builds the list, so the
 * arguments must be set before the view is created. Row taps reach updateSelectedDay through the
 * adapter, which keeps selectedDay current, and the OK button passes that value to the listener
 * before dismissing.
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
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import scroll.CenteringSmoothScroller;

public class DayPickerBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.rvDay)
    RecyclerView rvDay;

    /**
     * These bounds give the list 31 rows, 1 through 31, in ascending order.
     */
    private int minDay = 1;
    private int maxDay = 31;
    private int selectedDay;

    IntPickerAdapter dayAdapter;
    private OnDayPickedListener dayListener;

    /**
     * The adapter calls this with the tapped day's value. notifyDataSetChanged then rebinds every
     * row, so the selection that is drawn matches the new field.
     */
    private void updateSelectedDay(Integer selectedValue) {
        this.selectedDay = selectedValue;
        this.dayAdapter.notifyDataSetChanged();
    }

    public static DayPickerBottomSheetDialog newInstance(int selectedDay) {
        DayPickerBottomSheetDialog fragment = new DayPickerBottomSheetDialog();
        Bundle args = new Bundle();
        args.putInt("selectedDay", selectedDay);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        List<Integer> monthDays = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            monthDays.add(i);
        }

        // With one span, the grid lays out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        rvDay.setLayoutManager(gridLayoutManager);
        this.dayAdapter = new IntPickerAdapter();
        this.dayAdapter.setItems(monthDays);
        this.dayAdapter.setSelectedValue(this.selectedDay);
        this.dayAdapter.setSelectionListener(this::updateSelectedDay);
        rvDay.setAdapter(this.dayAdapter);

        CenteringSmoothScroller smoothScroller = new CenteringSmoothScroller(rvDay.getContext());
        // Items are values, so the position comes from indexOf. A day outside minDay..maxDay gives
        // -1, and then no scroll is started.
        int targetPosition = monthDays.indexOf(selectedDay);
        if (targetPosition >= 0) {
            smoothScroller.setTargetPosition(targetPosition);
            gridLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @OnClick(R.id.btnOk)
    void ok(View view) {
        // Setting a listener is optional. Without one, OK only closes the sheet.
        if (dayListener != null) {
            dayListener.onDayPicked(selectedDay);
        }

        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // This must be read before setupRecyclerView, which hands the value to the adapter and
        // uses it as the scroll target. A missing key reads as 0, which is outside the list, so no
        // scroll is started.
        selectedDay = getArguments().getInt("selectedDay");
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

    public void setDayListener(OnDayPickedListener dayListener) {
        this.dayListener = dayListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_day_picker_dialog, container, false);
    }

    public interface OnDayPickedListener {
        void onDayPicked(int day);
    }
}
