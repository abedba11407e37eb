/*
 * Shows a bottom sheet with a one-column list of the current year and the ten years before it, and
 * lets the user tap one. The starting choice comes from the "selectedYear" fragment argument, read
 * in onViewCreated after ButterKnife binds the views. setupRecyclerView then fills the adapter,
 * marks that year and smoothly scrolls to it. Each tap updates the stored year and refreshes the
 * list, and both the close icon and the OK button dismiss the sheet.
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
import java.util.Calendar;
import java.util.List;

import scroll.CenteringSmoothScroller;

public class YearPickerBottomSheetDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.rvDay)
    RecyclerView rvDay;

    IntPickerAdapter adapter;
    /**
     * Year currently chosen; it starts from the "selectedYear" argument and is replaced by each
     * tap in the list.
     */
    private int selectedYear;

    public YearPickerBottomSheetDialog() {
    }

    /**
     * Called by the adapter when a row is tapped; notifyDataSetChanged makes the list rebind every
     * row.
     */
    private void onYearSelected(Integer item) {
        selectedYear = item;
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        Calendar calendar = Calendar.getInstance();
        List<Integer> allYears = new ArrayList<>();
        // This local shadows the field and holds the current calendar year, so the field is
        // reached as this.selectedYear below.
        int selectedYear = calendar.get(Calendar.YEAR);
        // Builds an ascending list from ten years back up to and including the current year, so
        // for current year Y it holds Y-10 through Y, eleven entries.
        for (int i = selectedYear - 10; i <= selectedYear; i++) {
            allYears.add(i);
        }
        // A span count of one gives a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        rvDay.setLayoutManager(layoutManager);
        adapter = new IntPickerAdapter();
        adapter.setItems(allYears);
        adapter.setSelectedValue(this.selectedYear);
        adapter.setSelectionListener(this::onYearSelected);
        rvDay.setAdapter(adapter);

        RecyclerView.SmoothScroller smoothScroller = new CenteringSmoothScroller(rvDay.getContext());
        // indexOf returns -1 when the chosen year is outside the eleven-year range, such as 0 when
        // the argument is absent, and then no scroll starts.
        int targetPosition = allYears.indexOf(this.selectedYear);
        if (targetPosition >= 0) {
            smoothScroller.setTargetPosition(targetPosition);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must run before setupRecyclerView, which reads this field for the highlight and the
        // scroll target.
        selectedYear = getArguments().getInt("selectedYear");
        setupRecyclerView();
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    void ok(View view) {
        dismiss();
    }
}
